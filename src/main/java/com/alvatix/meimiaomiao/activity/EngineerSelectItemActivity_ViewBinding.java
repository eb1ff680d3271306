/*
 * Binds the views of EngineerSelectItemActivity's layout to the activity's fields and sends clicks
 * on three buttons to its onViewClicked, then undoes all of it in unbind. The constructor looks up
 * each required view by id under one root view and casts it to the type of the field it fills. The
 * three clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners after the activity's fields are nulled. unbind works once: it clears the target first,
 * so a second call throws IllegalStateException.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.ExpandableLayout;

public class EngineerSelectItemActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private EngineerSelectItemActivity target;
    /**
     * Kept only so unbind can remove the click listener from the big button after the activity's
     * field is cleared.
     */
    private View viewBtnBig;
    private View viewBtnSmall;
    private View viewBtnConfirm;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole window; the
     * content view must already be set.
     */
    @UiThread
    public EngineerSelectItemActivity_ViewBinding(EngineerSelectItemActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EngineerSelectItemActivity_ViewBinding(final EngineerSelectItemActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerSelected = Utils.findRequiredViewAsType(source, R.id.recycler_selected, "field 'recyclerSelected'", RecyclerView.class);
        target.indicatorBig = Utils.findRequiredViewAsType(source, R.id.indicator_big, "field 'indicatorBig'", ImageView.class);
        // The view is fetched once, untyped, so the same instance is both cast into btnBig and
        // given the listener; the description text appears in the error if the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.btn_big, "field 'btnBig' and method 'onViewClicked'");
        target.btnBig = Utils.castView(view, R.id.btn_big, "field 'btnBig'", RelativeLayout.class);
        viewBtnBig = view;
        // The debouncing listener drops rapid repeat clicks; each listener passes the clicked view
        // on, so onViewClicked can tell the three buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.recyclerBig = Utils.findRequiredViewAsType(source, R.id.recycler_big, "field 'recyclerBig'", RecyclerView.class);
        target.expandBig = Utils.findRequiredViewAsType(source, R.id.expand_big, "field 'expandBig'", ExpandableLayout.class);
        target.indicatorSmall = Utils.findRequiredViewAsType(source, R.id.indicator_small, "field 'indicatorSmall'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_small, "field 'btnSmall' and method 'onViewClicked'");
        target.btnSmall = Utils.castView(view, R.id.btn_small, "field 'btnSmall'", RelativeLayout.class);
        viewBtnSmall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.recyclerSmall = Utils.findRequiredViewAsType(source, R.id.recycler_small, "field 'recyclerSmall'", RecyclerView.class);
        target.expandSmall = Utils.findRequiredViewAsType(source, R.id.expand_small, "field 'expandSmall'", ExpandableLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still null
        // the activity's views.
        EngineerSelectItemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerSelected = null;
        target.indicatorBig = null;
        target.btnBig = null;
        target.recyclerBig = null;
        target.expandBig = null;
        target.indicatorSmall = null;
        target.btnSmall = null;
        target.recyclerSmall = null;
        target.expandSmall = null;
        target.btnConfirm = null;
        target.toolbar = null;

        // Listeners are removed through the saved views because the matching activity fields were
        // just set to null.
        viewBtnBig.setOnClickListener(null);
        viewBtnBig = null;
        viewBtnSmall.setOnClickListener(null);
        viewBtnSmall = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;

    }
}
