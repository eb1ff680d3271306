/*
 * A centered confirmation dialog with a title, a cancel action and a confirm action. Confirming
 * closes it and calls onConfirmLeave. Views are bound in onCreate on the first show(), so setMSg
 * only has an effect after that.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;

/**
 * 确认离开
 */
public class DialogLeavePay extends Dialog implements View.OnClickListener {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;

    Context context;
    private onLeaveAndGoOrderListListener listener;

    /**
     * The listener is never checked for null, so a confirm tap needs a non-null one.
     */
    public DialogLeavePay(Context context, onLeaveAndGoOrderListListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_cancel:
                dismiss();
                break;
            case R.id.txt_confirm:
                // The dialog closes before the callback runs, so it is gone whatever the listener
                // does next.
                dismiss();

                listener.onConfirmLeave();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_leave_pay);
        ButterKnife.bind(this);

        txtCancel.setOnClickListener(this);
        txtConfirm.setOnClickListener(this);


        // A wrap-content window centered on the screen, with 50% dim behind it.
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.dimAmount = 0.5f;//设置浅色背景
            window.setAttributes(layoutParams);
        }
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Does nothing if txtTitle is not bound yet or if msg is null or empty. In those cases the
     * layout's default title stays.
     */
    public void setMSg(String msg) {
        if (txtTitle == null)
            return;
        if (TextUtils.isEmpty(msg))
            return;
        txtTitle.setText(msg);
    }

    public interface onLeaveAndGoOrderListListener {
        void onConfirmLeave();
    }
}
