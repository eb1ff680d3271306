/*
 * Confirmation dialog whose two buttons set the checked state of mSwitchPresell on the screen that
 * opened it. The dialog is centered and dims the screen to half. Cancel closes it and unchecks the
 * switch. Agree closes it, checks the switch and calls createOrder(). Both write-backs happen only
 * when the context is a CofmOrderActivity; with any other context the buttons just close the
 * dialog.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.CofmOrderActivity;

public class DialogPresellSwitchEarnest extends Dialog {
    Button mButtonCancel, mButtonAgree;
    LinearLayout linearLayout;
    TextView mTvTime;//多长时间



    private Context context;

    /**
     * Keeps the context so the button handlers can cast it back to the activity that opened the
     * dialog.
     */
    public DialogPresellSwitchEarnest(Context context) {
        super(context, R.style.mydialog);
        this.context = context;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Slides linearLayout from 1000 px below its resting place up to 0 over 400 ms.
     */
    private void animationShow() {
        AnimatorSet set = new AnimatorSet();

        set.playTogether(
                ObjectAnimator.ofFloat(linearLayout, "translationY", 1000, 0).setDuration(400)
        );
        set.start();
    }

    /**
     * Slides the same view 1000 px down in 350 ms, then closes through Dialog.dismiss() when the
     * animation ends. The listener is attached after start() and still gets the end callback,
     * because that callback comes on a later frame.
     */
    private void animationHide() {
        AnimatorSet set = new AnimatorSet();

        set.playTogether(
                ObjectAnimator.ofFloat(linearLayout, "translationY", 0, 1000).setDuration(350)
        );
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                DialogPresellSwitchEarnest.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Closes at once through Dialog.dismiss(), with no animation.
     */
    public void noAnimationDismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_presell_switch_earnest);
        mButtonCancel = findViewById(R.id.bt_dialog_presell_switch_earnest_cancel);
        mButtonAgree = findViewById(R.id.bt_dialog_presell_switch_earnest_agree);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            params.dimAmount = .5f;
            window.setAttributes(params);
        }
        // An outside tap closes the dialog without running either button handler, so the switch
        // keeps whatever state it had.
        setCanceledOnTouchOutside(true);

        mButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The instanceof check stops the cast from throwing when the dialog was opened
                // from a different context.
                if (context instanceof CofmOrderActivity) {
                    ((CofmOrderActivity) context).mSwitchPresell.setChecked(false);
                }

            }
        });

        mButtonAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (context instanceof CofmOrderActivity) {
                    CofmOrderActivity activity = ((CofmOrderActivity) context);
                    activity.mSwitchPresell.setChecked(true);
                    // The switch is set before createOrder() runs, so the activity already holds
                    // the user's choice when order creation starts.
                    activity.createOrder();
                }
            }
        });


    }
}
