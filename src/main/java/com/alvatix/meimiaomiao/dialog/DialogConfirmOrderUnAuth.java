/*
 * Shows a centered confirmation dialog with three text buttons and reports which one was tapped
 * through onConfirmCancelListener. Views are bound in onCreate, each tap closes the dialog first
 * and then fires exactly one listener method, and nothing is returned to the caller but that
 * callback.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;

public class DialogConfirmOrderUnAuth extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_connect)
    TextView tvConnect;

    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;


    private Context context;
    /**
     * Used without a null check in onClick, so callers must pass a non-null listener.
     */
    private onConfirmCancelListener listener;

    public DialogConfirmOrderUnAuth(Context Context, onConfirmCancelListener listener) {
        // R.style.mydialog sets the dialog theme; onCreate then overrides size, gravity and dim on
        // the window.
        super(Context, R.style.mydialog);
        this.context = Context;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Every handled case calls dismiss() before the callback, so a listener that opens another
        // screen or dialog does not sit under this one.
        switch (view.getId()){
            // Note the mapping by ID: txt_cancel triggers onAuth, txt_confirm triggers
            // onContinueBuy, and tv_connect triggers onCall.
            case R.id.txt_cancel:
                dismiss();
                listener.onAuth();
                break;

            case R.id.txt_confirm:
                dismiss();
                listener.onContinueBuy();
                break;

            case R.id.tv_connect:
                dismiss();
                listener.onCall();
                break;

            default:
                break;
        }
    }

    /**
     * Callback contract for the three buttons; exactly one method runs per tap.
     */
    public interface onConfirmCancelListener {

        void onAuth();

        void onContinueBuy();

        void onCall();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirmorder_unauth);
        // Binding must follow setContentView, because the generated binder searches the window's
        // decor view for the IDs.
        ButterKnife.bind(this);

        tvConnect.setOnClickListener(this);
        txtCancel.setOnClickListener(this);
        txtConfirm.setOnClickListener(this);

        // Full screen width, height wrapped to the content, centered, with the backdrop dimmed to
        // half.
        Window window = this.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.dimAmount = 0.5f;
            window.setAttributes(layoutParams);
        }
        // A touch outside the dialog closes it without calling any listener method.
        setCanceledOnTouchOutside(true);
    }

}
