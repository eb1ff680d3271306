/*
 * Shows a centered prompt with three actions, contact, cancel and confirm. Each one dismisses the
 * dialog and then calls onCall, onCancel or onAuth on onConfirmCancelListener. The message is
 * stored by setContent and only written to txtContent inside onCreate, so it has to be set before
 * the first show. The window setup matches the other centered dialogs: full width, content height
 * and half dim.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;

public class DialogCommodityDetailUnAuth extends Dialog implements View.OnClickListener {
    @BindView(R.id.tv_connect)
    TextView tvConnect;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;
    @BindView(R.id.tv_authConfirm_txt)
    TextView txtContent;

    private Context context;
    /**
     * This is read once in onCreate, so later changes never reach the view.
     */
    private String content;
    private onConfirmCancelListener listener;

    public DialogCommodityDetailUnAuth(Context context, onConfirmCancelListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Each button's callback is invoked after the dialog has been dismissed.
     */
    public interface onConfirmCancelListener {
        void onAuth();

        void onCancel();

        void onCall();

        void onContinueBuy();
    }

    @Override
    public void onClick(View v) {
        // Every branch dismisses first and only then notifies the listener.
        switch (v.getId()) {
            case R.id.tv_connect:
                dismiss();
                listener.onCall();
                break;
            case R.id.txt_cancel:
                dismiss();
                listener.onCancel();
                break;
            case R.id.txt_confirm:
                dismiss();
                listener.onAuth();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commonditydetail_unauth);

        ButterKnife.bind(this);

        tvConnect.setOnClickListener(this);
        txtCancel.setOnClickListener(this);
        txtConfirm.setOnClickListener(this);

        // If setContent was never called, content is null and the TextView shows no text.
        txtContent.setText(content);

        // 0.通过获取window对象，设置dimAmount实现背景透明度
        Window window = getWindow();
        // 1.设置布局文件宽度和上dialog的宽度一样(match_parent)
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 4.设置居中显示
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0.5f;
            // 3.把改变后的属性设置在window中
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    public void setContent(String content) {
        // This only stores the text; it appears on screen only if the call comes before the dialog
        // is first shown.
        this.content = content;
    }

}
