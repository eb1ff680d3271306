/*
 * Assigns each @BindView field of ToothCartActivity to its view looked up by id, and clears those
 * fields again on unbind. The lookups need the activity's layout to be in place, because each one
 * is required: it fails if the id is missing or the view has a different type. After unbind the
 * fields are null, and unbind cannot be called again.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ToothCartActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which also marks the bindings as cleared.
     */
    private ToothCartActivity target;

    @UiThread
    public ToothCartActivity_ViewBinding(ToothCartActivity target) {
        // Searches ids from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToothCartActivity_ViewBinding(ToothCartActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the view is missing or has the
        // wrong type.
        target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtSettle = Utils.findRequiredViewAsType(source, R.id.txt_settle, "field 'txtSettle'", TextView.class);
        target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
        target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeMenuRecyclerView.class);
        target.imgFgShoppingNoOrder = Utils.findRequiredViewAsType(source, R.id.img_fg_shopping_noOrder, "field 'imgFgShoppingNoOrder'", ImageView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToothCartActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views.
        target.imgCar = null;
        target.toolbar = null;
        target.txtSettle = null;
        target.imgCheck = null;
        target.txtPrice = null;
        target.rlInfo = null;
        target.recycler = null;
        target.imgFgShoppingNoOrder = null;
        target.tvNoData = null;
        target.llEmpty = null;
        target.swipe = null;
    }
}
