/*
 * Reuses the general dialog layout to ask for consent to the payment agreement before paying.
 * onCreate builds the message as styled text in which only the agreement title reacts to taps, and
 * then wires the two buttons. Nothing is passed to the listener on cancel.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.DialogGeneralBinding;

/**
 * Asks the user to accept the mall's (agency) payment agreement before paying: the agreement's
 * name in the text opens it (onAgreementClick); "同意" closes the dialog and tells onAgree,
 * "取消" only closes it.
 */
public class DialogPaymentAgreement extends Dialog {

    public interface OnAgreementListener {
        void onAgree();

        void onAgreementClick();
    }

    /**
     * The exact text marked as a link; the message is built around it, so changing it here changes
     * both the message and the link range.
     */
    private static final String AGREEMENT = "《云商城（代）支付协议》";

    private final OnAgreementListener listener;
    private final DialogGeneralBinding binding;

    public DialogPaymentAgreement(Context context, OnAgreementListener listener) {
        super(context, R.style.mydialog);
        this.listener = listener;
        binding = DialogGeneralBinding.inflate(getLayoutInflater());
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
        }
        binding.txtTitle.setText("支付协议");
        SpannableStringBuilder text = new SpannableStringBuilder("请阅读并同意" + AGREEMENT + "后再支付");
        // Found by search rather than by a fixed index: with the 6-character prefix "请阅读并同意",
        // start is 6, and the span ends at 6 plus the title's 12 characters, that is 18.
        int start = text.toString().indexOf(AGREEMENT);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onAgreementClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link in blue without an underline; this changes only the look of the
                // clickable range.
                ds.setColor(Color.parseColor("#3983F3"));
                ds.setUnderlineText(false);
            }
        }, start, start + AGREEMENT.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.txtContent.setText(text);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        binding.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtCancel.setText("取消");
        binding.txtConfirm.setText("同意");
        binding.txtCancel.setOnClickListener(v -> dismiss());
        binding.txtConfirm.setOnClickListener(v -> {
            // Closes first, then calls onAgree, so the payment step starts after the dialog is
            // gone.
            dismiss();
            if (listener != null) {
                listener.onAgree();
            }
        });
    }
}
