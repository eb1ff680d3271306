/*
 * Shows a centred dialog with one text field and keeps the soft keyboard visible; on confirm it
 * passes the trimmed text to the listener. The binding is inflated in the constructor, so setMsg
 * can preload the field before or after show.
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
import com.alvatix.meimiaomiao.databinding.DialogInputDeviceStandardBinding;

/**
 * Centred field to type a device's model/code on the repair form; confirm hands non-empty text to
 * the listener and closes, cancel only closes.
 */
public class DialogInputDeviceStandard extends Dialog {

    public interface onMsgInputListener {
        void onInputedMsg(String msg);
    }

    private final onMsgInputListener listener;
    private final DialogInputDeviceStandardBinding binding;

    public DialogInputDeviceStandard(Context context, onMsgInputListener listener) {
        super(context, R.style.mydialog);
        this.listener = listener;
        binding = DialogInputDeviceStandardBinding.inflate(getLayoutInflater());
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
            attr.dimAmount = 0.5f;
            window.setAttributes(attr);
            // Asks for the keyboard to open with the window, so the user can type straight away.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        binding.txtCancel.setOnClickListener(v -> dismiss());
        binding.txtConfirm.setOnClickListener(v -> {
            // Trimmed before the check and before it is handed on, so "  A1 " arrives as "A1" and
            // a field of only spaces keeps the dialog open.
            String msg = binding.edit.getText().toString().trim();
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            dismiss();
            if (listener != null) {
                listener.onInputedMsg(msg);
            }
        });
    }

    /** Puts the current text into the field, caret at the end; null clears it. */
    public void setMsg(String msg) {
        binding.edit.setText(msg == null ? "" : msg);
        // Uses the length after setText, so the caret lands after the last character, or at 0 for
        // an empty field.
        binding.edit.setSelection(binding.edit.getText().length());
    }
}
