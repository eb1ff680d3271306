/*
 * Connects PaySettingActivity's three clickable views to its onClick through debouncing listeners.
 * The activity has no bound fields, so unbind only needs to clear the target and the listeners.
 * unbind can succeed only once.
 */
package com.alvatix.meimiaomiao.module.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class PaySettingActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which the next unbind call detects.
     */
    private PaySettingActivity target;

    /**
     * These fields are the only references to the views, and they are kept for unbind.
     */
    private View viewSettingBack;
    private View viewSettingPay;
    private View viewAuthInvoice;

    @UiThread
    public PaySettingActivity_ViewBinding(PaySettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each of the three views is found, stored and given a listener that forwards to
     * target.onClick.
     */
    @UiThread
    public PaySettingActivity_ViewBinding(final PaySettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_setting_back, "method 'onClick'");
        viewSettingBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layRL_setting_pay, "method 'onClick'");
        viewSettingPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_auth_invoice, "method 'onClick'");
        viewAuthInvoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // There are no activity fields to clear, so target is checked and nulled directly without
        // a local copy.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listeners are removed so the views stop referencing the activity captured by the
        // anonymous listeners.
        viewSettingBack.setOnClickListener(null);
        viewSettingBack = null;
        viewSettingPay.setOnClickListener(null);
        viewSettingPay = null;
        viewAuthInvoice.setOnClickListener(null);
        viewAuthInvoice = null;
    }
}
