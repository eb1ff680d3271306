/*
 * Shows a centered prompt with cancel and confirm; confirm closes it and starts
 * IdentificationActivity1 with the context given to the constructor. onCreate binds the views,
 * sends both buttons to onClick and sizes the window to full width over a half-dimmed background.
 * setContent swaps the message text once the views exist.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.IdentificationActivity1;

public class DialogAuthTip extends Dialog implements View.OnClickListener {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;

    /**
     * Kept so that confirm can launch the activity.
     */
    private Context context;

    public DialogAuthTip(Context context) {
        super(context, R.style.mydialog);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_cancel:
                dismiss();
                break;
            case R.id.txt_confirm:
                // The dialog is dismissed first, then the activity is started from the stored
                // context.
                dismiss();
                IdentificationActivity1.ActionStart(context);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auth_tip);

        ButterKnife.bind(this);

        txtCancel.setOnClickListener(this);
        txtConfirm.setOnClickListener(this);

        // 0.通过获取window对象，设置dimAmount实现背景透明度
        Window window = getWindow();
        // 1.设置布局文件宽度和上dialog的宽度一样(match_parent)
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window takes full width and content height, sits centered and dims what is
            // behind it by half.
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
        // txtContent is null before onCreate, so a call made before show is ignored; null or empty
        // text also leaves the layout's own text.
        if (txtContent != null && !TextUtils.isEmpty(content)) {
            txtContent.setText(content);
        }
    }
}
