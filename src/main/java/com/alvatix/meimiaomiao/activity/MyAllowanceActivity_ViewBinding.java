/*
 * Looks up MyAllowanceActivity's toolbar, balance text, tab bar and pager by id into its fields,
 * and nulls them again on unbind. No listeners are set here, so unbinding only clears fields.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;

public class MyAllowanceActivity_ViewBinding implements Unbinder {
    private MyAllowanceActivity target;

    @UiThread
    public MyAllowanceActivity_ViewBinding(MyAllowanceActivity target) {
        // The decor view is the root searched for the ids, so it must already contain the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAllowanceActivity_ViewBinding(MyAllowanceActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view type differs, for example if the
        // pager id is not a ViewPager.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtAllowance = Utils.findRequiredViewAsType(source, R.id.txt_allowance, "field 'txtAllowance'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.vpAllowance = Utils.findRequiredViewAsType(source, R.id.vp_allowance, "field 'vpAllowance'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAllowanceActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.txtAllowance = null;
        target.tabLayout = null;
        target.vpAllowance = null;
    }
}
