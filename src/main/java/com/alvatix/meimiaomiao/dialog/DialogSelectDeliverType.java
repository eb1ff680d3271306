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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvatix.meimiaomiao.R;

public class DialogSelectDeliverType extends Dialog implements View.OnClickListener {
    private Context context;
    private onDeliverTypeSelectListener listener;
    /**
     * False stands for the rl_self option and true for the rl_pickup option; confirm reports this
     * value.
     */
    private boolean toDoorPick = false;

    ImageView imgSelf, imgPickup;
    RelativeLayout rlSelf, rlPickup;
    TextView confirm;
    LinearLayout linearLayout;

    public DialogSelectDeliverType(@NonNull Context context, onDeliverTypeSelectListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        super.show();
        animationShow();
    }

    @Override
    public void dismiss() {
        // Touches outside and confirm both come here, so each one closes with the 300 ms
        // slide-out.
        animationHide();
    }

    /**
     * 进入动画
     */
    private void animationShow() {
        // Slides the panel up from 1000 px below over 350 ms; onCreate sets linearLayout during
        // super.show, before this runs.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(linearLayout, "translationY", 1000f, 0f)
                        .setDuration(350)
        );
        set.start();
    }

    /**
     * 退出动画
     */
    private void animationHide() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(linearLayout, "translationY", 0, 1000f)
                        .setDuration(300)
        );
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Dialog.dismiss is called through super, because this class's dismiss only starts
                // the animation.
                DialogSelectDeliverType.super.dismiss();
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_deliver_type);

        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        confirm = (TextView) findViewById(R.id.tv_sure);
        imgSelf = (ImageView) findViewById(R.id.img_self);
        rlSelf = (RelativeLayout) findViewById(R.id.rl_self);
        imgPickup = (ImageView) findViewById(R.id.img_pickup);
        rlPickup = (RelativeLayout) findViewById(R.id.rl_pickup);

        confirm.setOnClickListener(DialogSelectDeliverType.this);
        rlPickup.setOnClickListener(DialogSelectDeliverType.this);
        rlSelf.setOnClickListener(DialogSelectDeliverType.this);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.5f;
            dialogWindow.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_self:
                // Acts only when the other option is current, so repeated taps on the chosen row
                // change nothing.
                if (toDoorPick) {
                    imgSelf.setImageResource(R.mipmap.icon_choose);
                    imgPickup.setImageResource(R.mipmap.icon_not_choose);
                    toDoorPick = false;
                }
                break;
            case R.id.rl_pickup:
                if (!toDoorPick) {
                    imgPickup.setImageResource(R.mipmap.icon_choose);
                    imgSelf.setImageResource(R.mipmap.icon_not_choose);
                    toDoorPick = true;
                }
                break;
            case R.id.tv_sure:
                // Reports the current choice even if neither row was tapped; in that case the
                // value is false.
                listener.onDeliverTypeSelected(toDoorPick);
                dismiss();
                break;
        }
    }

    public interface onDeliverTypeSelectListener {
        void onDeliverTypeSelected(boolean toDoorPick);
    }
}
