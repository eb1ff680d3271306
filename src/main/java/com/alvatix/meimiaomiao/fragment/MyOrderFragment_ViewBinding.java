/*
 * Connects the four view fields of MyOrderFragment to views found by id under the given root view,
 * and sets them to null again on unbind.
 */
package com.alvatix.meimiaomiao.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyOrderFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private MyOrderFragment target;

    @UiThread
    public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
        this.target = target;

        // Fails when no view has this id or it has another type; the quoted field name goes into
        // that error.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_fg_myorder_list, "field 'rvList'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_fg_myorder_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.rlNoOrder = Utils.findRequiredViewAsType(source, R.id.rl_fg_myorder_noOrder, "field 'rlNoOrder'", RelativeLayout.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyOrderFragment target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.srlRefresh = null;
        target.rlNoOrder = null;
        target.llParent = null;
    }
}
