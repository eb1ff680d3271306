/*
 * Holds the texts passed to the constructor and applies them to layout dialog_general only in
 * onCreate, so they are fixed once the dialog is built. The four-argument constructor delegates
 * with DEFAULT_CONFIRM and DEFAULT_CANCEL, which gives the usual two-button question.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;

/**
 * The app's plain question dialog (layout dialog_general): a title, a message and two buttons.
 * An empty title or message is not shown; an empty cancel text leaves only the confirm button
 * (an information dialog). Either button closes the dialog and then tells the listener.
 */
public class DialogGeneral extends Dialog {

    public static final String DEFAULT_CONFIRM = "确定";
    public static final String DEFAULT_CANCEL = "取消";

    private final onConfirmCancelListener listener;
    private final String title;
    private final String content;
    private final String confirmText;
    private final String cancelText;

    public interface onConfirmCancelListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Use this for a yes/no question; pass an empty cancelText to the other constructor for a
     * single-button notice.
     */
    public DialogGeneral(Context context, onConfirmCancelListener listener, String title, String content) {
        this(context, listener, title, content, DEFAULT_CONFIRM, DEFAULT_CANCEL);
    }

    public DialogGeneral(Context context, onConfirmCancelListener listener, String title, String content,
                         String confirmText, String cancelText) {
        super(context, R.style.mydialog);
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_general);
        TextView txtTitle = findViewById(R.id.txt_title);
        TextView txtContent = findViewById(R.id.txt_content);
        TextView txtConfirm = findViewById(R.id.txt_confirm);
        TextView txtCancel = findViewById(R.id.txt_cancel);

        showOrHide(txtTitle, title);
        showOrHide(txtContent, content);
        // Unlike the other three texts, an empty confirm text never hides its button: null or ""
        // falls back to DEFAULT_CONFIRM, so the confirm button shows even when confirmText is
        // null.
        txtConfirm.setText(TextUtils.isEmpty(confirmText) ? DEFAULT_CONFIRM : confirmText);
        showOrHide(txtCancel, cancelText);

        txtConfirm.setOnClickListener(v -> {
            dismiss();
            // A null listener is allowed; the buttons then only close the dialog.
            if (listener != null) listener.onConfirm();
        });
        txtCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one hides the view; otherwise the
     * view is made visible again before its text is set.
     */
    private static void showOrHide(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }
}
