/*
 * Shows a centred, half-dimmed dialog with one text and a button that only dismisses it. The text
 * comes from the reason passed to the constructor.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.DialogDynamiclCheckBinding;

/**
 * Tells the author why a moment was not approved (the review's rejection reason); the button closes it.
 */
public class DialogDynamicCheck extends Dialog {

    private final DialogDynamiclCheckBinding binding;
    private final String reason;

    public DialogDynamicCheck(Context context, String reason) {
        super(context, R.style.mydialog);
        this.reason = reason;
        // The binding is inflated and set in the constructor, so its views exist before onCreate
        // fills them.
        binding = DialogDynamiclCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            // Only gravity and dim are changed here. Width and height stay as the mydialog style
            // and the layout give them.
            attr.gravity = Gravity.CENTER;
            attr.dimAmount = 0.5f;
            window.setAttributes(attr);
        }
        // A null or empty reason shows an empty text.
        binding.txtCheckReason.setText(TextUtils.isEmpty(reason) ? "" : reason);
        binding.btDialogDynamicCheckSure.setOnClickListener(v -> dismiss());
    }
}
