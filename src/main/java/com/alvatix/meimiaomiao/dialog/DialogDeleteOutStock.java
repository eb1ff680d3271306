/*
 * Shows the dialog_delete_outstock layout as a centred, full-width dialog. Tapping txt_delete
 * closes the dialog and then calls the listener's onDelete. That call takes no argument, so the
 * listener gets no item from the dialog.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;

/**
 * Asks before one product is taken off the out-of-stock (arrival notice) list: its delete
 * action dismisses the dialog and tells the listener.
 */
public class DialogDeleteOutStock extends Dialog {

    @BindView(R.id.txt_delete)
    TextView txtDelete;

    private final onDeleteCartListener listener;

    public DialogDeleteOutStock(Context context, onDeleteCartListener listener) {
        super(context, R.style.mydialog);
        this.listener = listener;
    }

    public interface onDeleteCartListener {

        void onDelete();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_outstock);
        // ButterKnife finds txtDelete in the content view, so this must run after setContentView.
        ButterKnife.bind(this);

        txtDelete.setOnClickListener(view -> {
            // The dialog is dismissed before the callback, and a null listener only closes it.
            dismiss();
            if (listener != null) {
                listener.onDelete();
            }
        });

        Window window = this.getWindow();
        if (null != window) {
            // The window attributes are changed after setContentView. The width spans the screen,
            // the height follows the content, and dimAmount 0.5 darkens the screen behind to half.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.dimAmount = 0.5f;
            window.setAttributes(layoutParams);
        }
        setCanceledOnTouchOutside(true);
    }
}
