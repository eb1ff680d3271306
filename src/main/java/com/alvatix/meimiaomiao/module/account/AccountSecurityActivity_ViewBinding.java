/*
 * Connects AccountSecurityActivity to its layout. It copies three TextViews into the activity's
 * fields and gives eight clickable views debouncing listeners, each of which passes the tapped
 * view to target.onClick. The constructor that takes only the activity searches the window's decor
 * view, so the activity's content must already be in place. unbind detaches everything and may run
 * only once per binding.
 */
package com.alvatix.meimiaomiao.module.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private AccountSecurityActivity target;

    /**
     * These view references exist only so unbind can remove the listeners. The clickable rows are
     * never stored on the activity itself.
     */
    private View viewSettingBack;
    private View viewQualiCertificationAuth;
    private View viewDrAuth;
    private View viewEngineerAuth;
    private View viewSettingPhone;
    private View viewSettingModify;
    private View viewSettingAccountCancellation;
    private View viewDealer;

    /**
     * Uses the decor view as the search root. Any required id that is absent from the inflated
     * layout makes the lookup throw, so this must run after the activity's content view is set.
     */
    @UiThread
    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
        this.target = target;

        View view;
        // The three labels are only assigned and get no listener. The quoted description names the
        // field in the error raised when the id is missing.
        target.tvCertificationAuth = Utils.findRequiredViewAsType(source, R.id.tv_certification_auth, "field 'tvCertificationAuth'", TextView.class);
        target.tvDrAuth = Utils.findRequiredViewAsType(source, R.id.tv_dr_auth, "field 'tvDrAuth'", TextView.class);
        target.tvEngineerAuth = Utils.findRequiredViewAsType(source, R.id.tv_engineer_auth, "field 'tvEngineerAuth'", TextView.class);
        // Each clickable view follows the same steps: find it, keep it for unbind, then attach a
        // DebouncingOnClickListener. The listener forwards the tapped view itself, so the
        // activity's onClick must tell the rows apart with a switch on the view's id.
        view = Utils.findRequiredView(source, R.id.img_setting_back, "method 'onClick'");
        viewSettingBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_quali_certification_auth, "method 'onClick'");
        viewQualiCertificationAuth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dr_auth, "method 'onClick'");
        viewDrAuth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_engineer_auth, "method 'onClick'");
        viewEngineerAuth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layRL_setting_phone, "method 'onClick'");
        viewSettingPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layRL_setting_modify, "method 'onClick'");
        viewSettingModify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layRL_setting_account_cancellation, "method 'onClick'");
        viewSettingAccountCancellation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last clickable view. If a row is added to the layout, it needs its own field here and
        // matching cleanup in unbind.
        view = Utils.findRequiredView(source, R.id.rl_dealer, "method 'onClick'");
        viewDealer = view;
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
        // Copies target into a local and nulls the field before any cleanup. If unbind is called
        // again, the null check throws instead of clearing the same views twice.
        AccountSecurityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields, so the activity holds no views after unbinding.
        target.tvCertificationAuth = null;
        target.tvDrAuth = null;
        target.tvEngineerAuth = null;

        // Each listener is an anonymous class that captures target, so it is removed before the
        // field is nulled. Otherwise the views would keep the activity reachable.
        viewSettingBack.setOnClickListener(null);
        viewSettingBack = null;
        viewQualiCertificationAuth.setOnClickListener(null);
        viewQualiCertificationAuth = null;
        viewDrAuth.setOnClickListener(null);
        viewDrAuth = null;
        viewEngineerAuth.setOnClickListener(null);
        viewEngineerAuth = null;
        viewSettingPhone.setOnClickListener(null);
        viewSettingPhone = null;
        viewSettingModify.setOnClickListener(null);
        viewSettingModify = null;
        viewSettingAccountCancellation.setOnClickListener(null);
        viewSettingAccountCancellation = null;
        viewDealer.setOnClickListener(null);
        viewDealer = null;
    }
}
