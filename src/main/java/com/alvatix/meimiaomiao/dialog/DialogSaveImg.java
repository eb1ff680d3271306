/*
 * Bottom sheet offering two actions, save and scan, that runs the chosen callback only after its
 * slide-out animation finishes. onClick stores the choice in dismissStatus and calls the
 * overridden dismiss(), which slides the panel down in 100 ms. The animation's end handler calls
 * onSave or onScan to match, resets dismissStatus to 0 and then closes the dialog. Closing any
 * other way, such as an outside tap, leaves dismissStatus at 0, so neither callback runs.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;

public class DialogSaveImg extends Dialog implements View.OnClickListener {

    onModifyPicListener listener;

    public interface onModifyPicListener {
        void onSave();

        void onScan();
    }

    LinearLayout linearLayout;
    TextView txtSave, txtScan;
    /**
     * Markers for dismissStatus; they only need to differ from each other and from 0, which means
     * no action.
     */
    private static final int DISMISSSAVE = 1111;
    private static final int DISMISSSCAN = 2222;
    private int dismissStatus = 0;

    Context context;

    public DialogSaveImg(Context context, onModifyPicListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void show() {
        // On first show, super.show() runs onCreate, so linearLayout is found before the slide-in
        // starts.
        super.show();
        animationShow();
    }

    private void animationShow() {
        AnimatorSet set = new AnimatorSet();

        set.playTogether(
                ObjectAnimator.ofFloat(linearLayout, "translationY", 1000, 0).setDuration(400)
        );
        set.start();
    }

    @Override
    public void dismiss() {
        animationHide();
    }

    private void animationHide() {
        AnimatorSet set = new AnimatorSet();

        set.playTogether(
                ObjectAnimator.ofFloat(linearLayout, "translationY", 0, 1000).setDuration(100)
        );
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Callbacks run before Dialog.dismiss(), while the dialog is still showing.
                if (listener != null && dismissStatus == DISMISSSAVE) {
                    listener.onSave();
                }
                if (listener != null && dismissStatus == DISMISSSCAN) {
                    listener.onScan();
                }
                // Reset so that a later close by other means does not repeat the action.
                dismissStatus = 0;
                DialogSaveImg.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_save:
                // The choice must be stored before dismiss(), because the animation's end handler
                // reads it.
                dismissStatus = DISMISSSAVE;
                dismiss();
                break;
            case R.id.txt_scan:
                dismissStatus = DISMISSSCAN;
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_img);

        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        txtSave = (TextView) findViewById(R.id.txt_save);
        txtScan = (TextView) findViewById(R.id.txt_scan);

        txtSave.setOnClickListener(this);
        txtScan.setOnClickListener(this);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.dimAmount = .5f;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
    }
}
