/*
 * Shows a bottom share sheet with WeChat moments, WeChat chat and cancel entries, and animates the
 * panel in show() and out in dismiss(). Each share entry calls dismiss() first, which only starts
 * the slide-out, and then calls the listener, so the sharing work begins while the panel is still
 * leaving. The hiding flag ties dismiss(), its animation callback and noAnimationDismiss()
 * together, so one exit runs at a time.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.DialogSocialLiveBinding;

/**
 * Bottom sheet to share a live room or a page to WeChat moments or a WeChat chat (no dental-circle
 * entry). The panel slides in and out; a choice closes the sheet and then tells the listener.
 */
public class DialogSocialLive extends Dialog {

    public interface onShareListener {
        /** 牙医圈 */
        void onShareDentalCircle();

        /** 朋友圈 */
        void onShareFriends();

        /** 微信好友 */
        void onShareWechat();
    }

    private final onShareListener listener;
    private final DialogSocialLiveBinding binding;
    /**
     * Set while the exit slide runs; cleared by show() and noAnimationDismiss().
     */
    private boolean hiding;

    public DialogSocialLive(Context context, onShareListener listener) {
        super(context, R.style.mydialog);
        this.listener = listener;
        binding = DialogSocialLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        binding.friends.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onShareFriends();
            }
        });
        binding.wechat.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onShareWechat();
            }
        });
        binding.cancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        hiding = false;
        // Starts the panel 1000 px below its place and moves it up over 400 ms; translationY is in
        // pixels.
        ObjectAnimator.ofFloat(binding.linearlayout, "translationY", 1000, 0).setDuration(400).start();
    }

    /** Slides the panel out, then closes. */
    @Override
    public void dismiss() {
        // Taps during the exit slide, or on a dialog that is not shown, do nothing.
        if (hiding || !isShowing()) {
            return;
        }
        hiding = true;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.linearlayout, "translationY", 0, 1000).setDuration(350);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Skipped when show() reset the flag during the slide, so the old animation does
                // not close a re-shown sheet.
                if (hiding) {
                    noAnimationDismiss();
                }
            }
        });
        animator.start();
    }

    /** Closes at once, e.g. when the screen goes away. */
    public void noAnimationDismiss() {
        hiding = false;
        if (isShowing()) {
            super.dismiss();
        }
    }
}
