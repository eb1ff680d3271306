/*
 * Shows a bottom sheet with three share entries and a cancel entry, all wired in onCreate. Each
 * share entry dismisses the sheet before calling its listener method, and with a null listener it
 * only closes the sheet.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.DialogSocialShareBinding;

/**
 * Bottom sheet to share to the dental circle, WeChat moments or a WeChat chat. A choice closes the
 * sheet and then tells the listener; cancel only closes it.
 */
public class DialogSocialShare extends Dialog {

    public interface onShareListener {
        /** 牙医圈 */
        void onShareDentalCircle();

        /** 朋友圈 */
        void onShareFriends();

        /** 微信好友 */
        void onShareWechat();
    }

    private final onShareListener listener;
    private final DialogSocialShareBinding binding;

    public DialogSocialShare(Context context, onShareListener listener) {
        super(context, R.style.mydialog);
        this.listener = listener;
        binding = DialogSocialShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and as tall as its content, placed at the bottom by the gravity set just
            // before.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        binding.dentalCircle.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onShareDentalCircle();
            }
        });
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
        // cancel() rather than dismiss(): Dialog.cancel() also reports the cancel to any
        // OnCancelListener set from outside before it dismisses, as a back press does.
        binding.cancel.setOnClickListener(v -> cancel());
    }
}
