/*
 * Shows a centred, dimmed notice with a single confirm button that only closes it. The binding is
 * inflated in the constructor, so setContent can set the message before show().
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.DialogTipBinding;

/**
 * A small centred notice (e.g. "您有2张现金券可用") with one confirm button that closes it.
 */
public class DialogTip extends Dialog {

    private final DialogTipBinding binding;

    public DialogTip(Context context) {
        super(context, R.style.mydialog);
        binding = DialogTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.gravity = Gravity.CENTER;
            // Dims what lies behind the notice to half.
            attr.dimAmount = 0.5f;
            window.setAttributes(attr);
        }
        binding.txtConfirm.setOnClickListener(v -> dismiss());
    }

    public void setContent(String content) {
        // The message goes into the txtTitle view, the only text view this class fills.
        binding.txtTitle.setText(content);
    }
}
