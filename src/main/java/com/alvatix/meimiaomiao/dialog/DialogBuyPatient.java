/*
 * Shows a centered confirmation whose message embeds a point count: confirm dismisses the dialog
 * and then calls onConfirmBuyListener.onConfirm, and cancel only dismisses. setName writes the
 * count into txtContent between a fixed prefix and suffix. onCreate binds the views, hooks both
 * buttons to onClick and sizes the window.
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

public class DialogBuyPatient extends Dialog implements View.OnClickListener {
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;

    private Context context;

    /**
     * This is the callback given at construction; it is called only from the confirm branch.
     */
    private onConfirmBuyListener listener;

    public DialogBuyPatient(Context context, onConfirmBuyListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }

    public interface onConfirmBuyListener {
        void onConfirm();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_cancel:
                dismiss();
                break;
            case R.id.txt_confirm:
                // Dismiss runs before the callback, so the listener runs with the dialog already
                // closed.
                dismiss();
                listener.onConfirm();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_patient);

        ButterKnife.bind(this);

        txtCancel.setOnClickListener(this);
        txtConfirm.setOnClickListener(this);

        // 0.通过获取window对象，设置dimAmount实现背景透明度
        Window window = getWindow();
        // 1.设置布局文件宽度和上dialog的宽度一样(match_parent)
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 4.设置居中显示
            lp.gravity = Gravity.CENTER;
            // The window is full width and content height, centered with a half dim behind it.
            lp.dimAmount = 0.5f;
            // 3.把改变后的属性设置在window中
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    /**
     * This works only after onCreate has bound txtContent; earlier calls are ignored. pointStr
     * goes in as given with no formatting, so "20" shows the prefix, 20, then the suffix.
     */
    public void setName(String pointStr) {
        if (txtContent != null) {
            String content = "购买此病例需要消耗" + pointStr + "积分";
            txtContent.setText(content);
        }
    }
}
