/*
 * Looks up ProductMyQAActivity's toolbar, tab layout and ViewPager by ID and assigns them to its
 * fields. unbind clears these fields.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;

public class ProductMyQAActivity_ViewBinding implements Unbinder {
    private ProductMyQAActivity target;

    @UiThread
    public ProductMyQAActivity_ViewBinding(ProductMyQAActivity target) {
        // Searches the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductMyQAActivity_ViewBinding(ProductMyQAActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the field, if the view is absent or of another
        // type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductMyQAActivity target = this.target;
        // Because target is nulled just below, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tablayout = null;
        target.viewPager = null;
    }
}
