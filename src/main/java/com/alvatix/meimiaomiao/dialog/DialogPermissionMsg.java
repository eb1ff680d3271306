package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.DialogPermissionBinding;

/**
 * The note shown at the top of the screen while Android asks for a permission: an icon, what is
 * asked (txt1) and why (txt2). The screen closes it when the answer comes.
 */
public class DialogPermissionMsg extends Dialog {

    private final DialogPermissionBinding binding;

    public DialogPermissionMsg(Context context) {
        super(context, R.style.mydialog);
        binding = DialogPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Outside touch does not close it; only the button or the screen does.
        setCanceledOnTouchOutside(false);
        binding.btConfirm.setOnClickListener(v -> dismiss());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            // A full-width strip that is only as tall as its content, at the top.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // the permission prompt below stays usable
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            // No dimming, so the system prompt underneath looks as usual.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public void setIcon(@DrawableRes int icon) {
        binding.ivIcon.setImageResource(icon);
    }

    public void setTxt1(String text) {
        binding.tvTitle.setText(text);
    }

    public void setTxt2(String text) {
        binding.tvMain.setText(text);
    }
}
