/*
 * ButterKnife binding that wires AccountCancellationActivity's views. It assigns the toolbar field
 * and routes clicks on the back, cancel and confirm views to target.onClick through debouncing
 * listeners. It keeps those three views so that unbind can strip their listeners, and it nulls
 * target so that a second unbind throws.
 */
package com.alvatix.meimiaomiao.module.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class AccountCancellationActivity_ViewBinding implements Unbinder {
    private AccountCancellationActivity target;

    private View imgSettingBack;
    private View btCancellationCancel;
    private View btCancellationConfirm;

    @UiThread
    public AccountCancellationActivity_ViewBinding(AccountCancellationActivity target) {
        // Looks the ids up in the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        AccountCancellationActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;

        imgSettingBack.setOnClickListener(null);
        imgSettingBack = null;
        btCancellationCancel.setOnClickListener(null);
        btCancellationCancel = null;
        btCancellationConfirm.setOnClickListener(null);
        btCancellationConfirm = null;
    }

    @UiThread
    public AccountCancellationActivity_ViewBinding(final AccountCancellationActivity target, View source) {
        this.target = target;
        // The findRequired calls throw if an id is missing from the layout and name the field or
        // method in the message, so a broken layout fails at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_setting_back, "method 'onClick'");
        imgSettingBack = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still
        // pending, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cancellation_cancel, "method 'onClick'");
        btCancellationCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cancellation_confirm, "method 'onClick'");
        btCancellationConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
