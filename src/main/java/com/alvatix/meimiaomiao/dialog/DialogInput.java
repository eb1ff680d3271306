package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.DialogInputBinding;

/**
 * Bottom-anchored comment box: a text field and a send button. Sending non-blank text clears the
 * field, closes the box and hands the text to the listener; the hint names whom the reply is to.
 */
public class DialogInput extends Dialog {

    public interface onCommentListner {
        void onComment(String comment);
    }

    private final Context context;
    private final onCommentListner listner;
    private final DialogInputBinding binding;

    public DialogInput(Context context, onCommentListner listner) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listner = listner;
        // Inflated in the constructor, not in onCreate, so setEditHint works before the first
        // show.
        binding = DialogInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attr.gravity = Gravity.BOTTOM;
            window.setAttributes(attr);
            // The keyboard opens with the box and the window resizes above it, so the bottom field
            // stays in view.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        binding.btn.setOnClickListener(v -> {
            String comment = binding.edit.getText().toString();
            // Whitespace-only input is ignored and the box stays open. Non-blank text is handed
            // over untrimmed.
            if (TextUtils.isEmpty(comment.trim())) {
                return;
            }
            // Cleared before closing, so the next opening starts empty.
            binding.edit.setText("");
            dismiss();
            if (listner != null) {
                listner.onComment(comment);
            }
        });
    }

    /** The hint of the field, e.g. the name of the person replied to; null or empty clears it. */
    public void setEditHint(String hint) {
        binding.edit.setHint(TextUtils.isEmpty(hint) ? "" : hint);
    }

    @Override
    public void show() {
        super.show();
        // Focus moves to the field after showing, so typing goes straight into it.
        binding.edit.requestFocus();
    }

    @Override
    public void dismiss() {
        // Every close path comes here, including outside touch through cancel. The keyboard is
        // hidden with the field's token before the window goes.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.edit.getWindowToken(), 0);
        }
        super.dismiss();
    }
}
