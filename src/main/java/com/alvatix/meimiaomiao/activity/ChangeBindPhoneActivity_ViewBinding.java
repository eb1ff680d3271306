/*
 * Wires ChangeBindPhoneActivity to its layout and undoes that wiring in unbind. The constructor
 * looks up each required view by id and assigns it to the activity's fields. It routes clicks on
 * the send-code, next and back views to onViewClicked, which tells them apart by view id. unbind
 * nulls the activity's fields, detaches every listener, and can run only once.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ChangeBindPhoneActivity_ViewBinding implements Unbinder {
    private ChangeBindPhoneActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners after the target's fields
     * are cleared.
     */
    private View viewSendCode;
    private View viewNext;
    private View viewBack;

    @UiThread
    public ChangeBindPhoneActivity_ViewBinding(ChangeBindPhoneActivity target) {
        // With no explicit root, lookups search the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeBindPhoneActivity_ViewBinding(final ChangeBindPhoneActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_bindPhone_title, "field 'tvTitle'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_change_bindphone_phone, "field 'etPhone'", TextView.class);
        target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_change_bindphone_verification, "field 'etVerification'", EditText.class);
        // One lookup serves both the btnSendCode field and the click listener; the description
        // string names both for the missing-view error.
        viewSendCode = Utils.findRequiredView(source, R.id.btn_change_bindphone_sendCode, "field 'btnSendCode' and method 'onViewClicked'");
        target.btnSendCode = Utils.castView(viewSendCode, R.id.btn_change_bindphone_sendCode, "field 'btnSendCode'", Button.class);
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
        // one tap calls onViewClicked once.
        viewSendCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewNext = Utils.findRequiredView(source, R.id.btn_change_bindphone_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(viewNext, R.id.btn_change_bindphone_next, "field 'btnNext'", Button.class);
        viewNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The back image is looked up only for its listener; the activity has no field for it.
        viewBack = Utils.findRequiredView(source, R.id.img_change_bindPhone_back, "method 'onViewClicked'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeBindPhoneActivity target = this.target;
        // A second unbind call throws here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etPhone = null;
        target.etVerification = null;
        target.btnSendCode = null;
        target.btnNext = null;

        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
