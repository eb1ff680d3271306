// Stand-in for XPopup (com.lxj.xpopup.impl.ConfirmPopupView), which no registry serves: a dialog with a
// title, a message and cancel / confirm buttons. A given layout must hold the views tv_title,
// tv_content, tv_cancel and tv_confirm; without one a plain layout is built.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {

    protected final int bindLayoutId;
    protected CharSequence title, content, cancelText, confirmText;
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    protected boolean isHideCancel;
    protected TextView tvTitle, tvContent, tvCancel, tvConfirm;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView hideCancelBtn(boolean hide) {
        this.isHideCancel = hide;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (bindLayoutId != 0) {
            View root = LayoutInflater.from(getContext()).inflate(bindLayoutId, this, false);
            addView(root);
            tvTitle = findByName(root, "tv_title");
            tvContent = findByName(root, "tv_content");
            tvCancel = findByName(root, "tv_cancel");
            tvConfirm = findByName(root, "tv_confirm");
            // As in XPopup, a plain confirm hides the layout's input field (InputConfirmPopupView shows it).
            View input = findByName(root, "et_input");
            if (input != null) input.setVisibility(GONE);
        }
        // With no layout id, or a layout missing any of the four text views, this stub builds a
        // plain white box with the platform's OK and Cancel labels, whereas XPopup inflates its
        // own default confirm layout when the id is 0.
        if (tvTitle == null || tvContent == null || tvCancel == null || tvConfirm == null) {
            removeAllViews();
            buildPlainLayout();
        }
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);
        if (!TextUtils.isEmpty(confirmText)) tvConfirm.setText(confirmText);
        tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        // The confirm button always dismisses the popup in this stub, whereas XPopup dismisses
        // after confirm only when the popup's autoDismiss option is on.
        tvConfirm.setOnClickListener(v -> {
            onConfirmClicked();
            dismiss();
        });
    }

    protected void onConfirmClicked() {
        if (confirmListener != null) confirmListener.onConfirm();
    }

    private void buildPlainLayout() {
        Context c = getContext();
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xffffffff);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        tvTitle = new TextView(c);
        tvContent = new TextView(c);
        box.addView(tvTitle);
        box.addView(tvContent);
        addExtraViews(box);
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        tvCancel = new TextView(c);
        tvCancel.setText(android.R.string.cancel);
        tvConfirm = new TextView(c);
        tvConfirm.setText(android.R.string.ok);
        tvCancel.setPadding(pad, pad, pad, 0);
        tvConfirm.setPadding(pad, pad, 0, 0);
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        box.addView(buttons);
        addView(box);
    }

    /** Lets a subclass put its own views between the message and the buttons of the plain layout. */
    protected void addExtraViews(LinearLayout box) {
    }
}
