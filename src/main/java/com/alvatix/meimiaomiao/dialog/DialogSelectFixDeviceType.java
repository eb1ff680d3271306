/*
 * Shows a bottom sheet with two choices and a cancel button, and opens one of two activities,
 * passing along a stored type. show() makes the window visible and then slides the panel up from
 * 1000 px below over 400 ms. dismiss() is overridden so that it only starts a 350 ms slide back
 * down, and the window is removed by the base Dialog dismiss when that animation ends. setType
 * should be called before a choice is tapped, otherwise the activities receive 0.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.FixOthersActivity;
import com.alvatix.meimiaomiao.activity.FixOwnListActivity;

public class DialogSelectFixDeviceType extends Dialog implements View.OnClickListener {

    @BindView(R.id.img_own_device)
    ImageView imgOwnDevice;
    @BindView(R.id.img_others_device)
    ImageView imgOthersDevice;
    @BindView(R.id.img_cancel)
    ImageView imgCancel;
    @BindView(R.id.LinearLayout)
    LinearLayout LinearLayout;
    private Context context;
    /**
     * Passed unchanged to whichever activity is opened; it stays 0 unless setType was called.
     */
    private int mType;

    public DialogSelectFixDeviceType(Context context) {
        super(context, R.style.mydialog);
        this.context = context;
    }

    private void animationShow() {
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        // The panel starts offset 1000 px downward and moves to its resting place, so it rises
        // into view after the window appears.
        ObjectAnimator viewIn1 = ObjectAnimator.ofFloat(this.LinearLayout, "translationY", 1000f, 0f).setDuration(400);//设置动画
        animatorSet.playTogether(viewIn1); //设置动画
        animatorSet.start(); //启动
    }

    private void animationHide() {
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        ObjectAnimator viewIn1 = ObjectAnimator.ofFloat(this.LinearLayout, "translationY", 0f, 1000f).setDuration(350);//设置动画
        animatorSet.playTogether(viewIn1); //设置动画
        animatorSet.start(); //启动
        // This listener is the only path to the base Dialog dismiss, so the window stays open
        // until the slide-down finishes.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Calls Dialog's own dismiss; calling this.dismiss() here would only start another
                // hide animation instead of closing.
                DialogSelectFixDeviceType.super.dismiss();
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
    public void show() {
        super.show();
        animationShow();
    }

    @Override
    public void dismiss() {
        // Taps outside the panel cancel the dialog, and Dialog.cancel ends in dismiss, so they
        // also animate out through here.
        animationHide();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                dismiss();
                break;
            case R.id.img_own_device:
                // The activity is started at once while the panel is still sliding out, using the
                // context given to the constructor.
                dismiss();
                FixOwnListActivity.ActionStart(context,mType);
                break;
            case R.id.img_others_device:
                dismiss();
                FixOthersActivity.ActionStart(context,mType);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_fix_device_type);
        // Fills the @BindView fields from the content view; the setOnClickListener calls below
        // need those fields set, so this must follow setContentView.
        ButterKnife.bind(this);
        imgOwnDevice.setOnClickListener(this);
        imgOthersDevice.setOnClickListener(this);
        imgCancel.setOnClickListener(this);

        Window window = getWindow();
        if (window != null) {
            // Makes the window full width and as tall as its content, pins it to the bottom and
            // half-dims what lies behind it.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
        }

        setCanceledOnTouchOutside(true);//点击外部消失
    }

    public void setType(int type) {
        this.mType = type;
    }
}
