/*
 * Binds an AfterSaleAdapter.ViewHolder to its card layout. The constructor looks up one nested
 * RecyclerView and eight TextViews by resource id in the card view and stores them in the holder's
 * fields. unbind sets all nine fields back to null. The constructor has to run before unbind, and
 * a second unbind throws IllegalStateException because the target reference has already been
 * dropped.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

/**
 * Holds the filled holder until unbind. A null value here means the bindings have been cleared.
 */
public class AfterSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AfterSaleAdapter.ViewHolder target;

  @UiThread
  public AfterSaleAdapter$ViewHolder_ViewBinding(AfterSaleAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws an exception naming the field, so the card
    // layout must define every id listed here.
    target.rvChildList = Utils.findRequiredViewAsType(source, R.id.rv_item_aftersale_group_list, "field 'rvChildList'", RecyclerView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_item_aftersale_group_orderNum, "field 'tvOrderNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_item_aftersale_group_date, "field 'tvDate'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_item_aftersale_group_tag, "field 'tvTag'", TextView.class);
    target.tvPiece = Utils.findRequiredViewAsType(source, R.id.tv_item_aftersale_group_piece, "field 'tvPiece'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_aftersale_group_money, "field 'tvMoney'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_item_aftersale_group_fee, "field 'tvFee'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_item_aftersale_group_num, "field 'tvNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_aftersale_group_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a repeated unbind fails at the check above instead of
    // clearing the fields again.
    this.target = null;

    target.rvChildList = null;
    target.tvOrderNum = null;
    target.tvDate = null;
    target.tvTag = null;
    target.tvPiece = null;
    target.tvMoney = null;
    target.tvFee = null;
    target.tvNum = null;
    target.tvTotal = null;
  }
}
