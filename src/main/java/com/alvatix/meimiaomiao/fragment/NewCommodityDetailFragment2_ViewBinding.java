/*
 * Binds NewCommodityDetailFragment2's tab layout and view pager from the inflated root view.
 * unbind sets both fields back to null, and a second unbind throws IllegalStateException because
 * the target is already null.
 */
package com.alvatix.meimiaomiao.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;

public class NewCommodityDetailFragment2_ViewBinding implements Unbinder {
    private NewCommodityDetailFragment2 target;

    @UiThread
    public NewCommodityDetailFragment2_ViewBinding(NewCommodityDetailFragment2 target, View source) {
        this.target = target;

        // Utils throws if either id is missing from the layout or the view found is not of the
        // stated type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewpagerContent = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'viewpagerContent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCommodityDetailFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpagerContent = null;
    }
}
