/*
 * Connects the after-sale detail activity's view fields to views in its layout and sends clicks
 * from six of them to the activity's single onViewClicked handler. The constructor looks up each
 * view by id, casts it and stores it on the target; clickable views are also kept in this object's
 * own fields so their listeners can be detached later. unbind must run after construction and only
 * once: it nulls the target's fields, then clears the listeners.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.RefundProgressView;

public class AfterSaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which is how a second unbind call is detected.
   */
  private AfterSaleDetailActivity target;

  /**
   * The six View fields keep the clickable views so unbind can remove their listeners without
   * searching the layout again.
   */
  private View rlAfterSaleView;

  private View rlOrderView;

  private View tvShipView;

  private View btChangeView;

  private View btCancelView;

  private View btReturnView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found.
   */
  @UiThread
  public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleDetailActivity_ViewBinding(final AfterSaleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBackState = Utils.findRequiredViewAsType(source, R.id.tv_back_state, "field 'tvBackState'", TextView.class);
    target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tv_back_time, "field 'tvBackTime'", TextView.class);
    target.tvCountSaleAfter = Utils.findRequiredViewAsType(source, R.id.tv_count_sale_after, "field 'tvCountSaleAfter'", TextView.class);
    target.rvAfterGoods = Utils.findRequiredViewAsType(source, R.id.rv_after_goods, "field 'rvAfterGoods'", RecyclerView.class);
    // A clickable view is looked up once, and the same object is cast into the field, remembered
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_after_sale, "field 'rlAfterSale' and method 'onViewClicked'");
    target.rlAfterSale = Utils.castView(view, R.id.rl_after_sale, "field 'rlAfterSale'", RelativeLayout.class);
    rlAfterSaleView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the main
    // thread, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same method, so the activity must tell them apart by
        // the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvCountOrder = Utils.findRequiredViewAsType(source, R.id.tv_count_order, "field 'tvCountOrder'", TextView.class);
    target.rvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'rvOrderGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onViewClicked'");
    target.rlOrder = Utils.castView(view, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    rlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ship, "field 'tvShip' and method 'onViewClicked'");
    target.tvShip = Utils.castView(view, R.id.tv_ship, "field 'tvShip'", TextView.class);
    tvShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svVisible = Utils.findRequiredViewAsType(source, R.id.sv_visible, "field 'svVisible'", NestedScrollView.class);
    target.tvAfterSaleOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_order_num, "field 'tvAfterSaleOrderNum'", TextView.class);
    target.tvRefundTip = Utils.findRequiredViewAsType(source, R.id.tv_refund_tip, "field 'tvRefundTip'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressBar'", RefundProgressView.class);
    target.tvOrderTips = Utils.findRequiredViewAsType(source, R.id.tv_order_tips, "field 'tvOrderTips'", TextView.class);
    target.tvProgressTips = Utils.findRequiredViewAsType(source, R.id.tv_progress_tips, "field 'tvProgressTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_change, "field 'btChange' and method 'onViewClicked'");
    target.btChange = Utils.castView(view, R.id.bt_change, "field 'btChange'", Button.class);
    btChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_return, "field 'btReturn' and method 'onViewClicked'");
    target.btReturn = Utils.castView(view, R.id.bt_return, "field 'btReturn'", Button.class);
    btReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvReturnInfo = Utils.findRequiredViewAsType(source, R.id.rv_return_info, "field 'rvReturnInfo'", RecyclerView.class);
    target.rvReturnDetail = Utils.findRequiredViewAsType(source, R.id.rv_return_detail, "field 'rvReturnDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleDetailActivity target = this.target;
    // Fails fast when unbind is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so an exception while nulling them still leaves
    // this binding marked as cleared.
    this.target = null;

    target.toolbar = null;
    target.tvBackState = null;
    target.tvBackTime = null;
    target.tvCountSaleAfter = null;
    target.rvAfterGoods = null;
    target.rlAfterSale = null;
    target.tvCountOrder = null;
    target.rvOrderGoods = null;
    target.rlOrder = null;
    target.tvResult = null;
    target.llResult = null;
    target.tvShip = null;
    target.svVisible = null;
    target.tvAfterSaleOrderNum = null;
    target.tvRefundTip = null;
    target.progressBar = null;
    target.tvOrderTips = null;
    target.tvProgressTips = null;
    target.btChange = null;
    target.btCancel = null;
    target.btReturn = null;
    target.rvReturnInfo = null;
    target.rvReturnDetail = null;

    // The listeners are anonymous classes that capture the target, so removing them drops the
    // views' references to the activity.
    rlAfterSaleView.setOnClickListener(null);
    rlAfterSaleView = null;
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
    tvShipView.setOnClickListener(null);
    tvShipView = null;
    btChangeView.setOnClickListener(null);
    btChangeView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btReturnView.setOnClickListener(null);
    btReturnView = null;
  }
}
