/*
 * Connects an OrderDetailAdapter.ViewHolder to the views of one inflated order item and later
 * detaches them. The constructor looks up each id under the given source view and stores the typed
 * view in the matching holder field. unbind reverses this by clearing the same fields, and it may
 * run only once per binding.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class OrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, and that null is how a second unbind
   * is detected.
   */
  private OrderDetailAdapter.ViewHolder target;

  @UiThread
  public OrderDetailAdapter$ViewHolder_ViewBinding(OrderDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that quotes the field description when the id is missing
    // under source or the view is not of the requested class. So the item layout must contain all
    // eleven ids with these exact view types.
    target.txtCargoName = Utils.findRequiredViewAsType(source, R.id.txt_cargo_name, "field 'txtCargoName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.txtDeliveryType = Utils.findRequiredViewAsType(source, R.id.txt_delivery_type, "field 'txtDeliveryType'", TextView.class);
    target.rlDeliverType = Utils.findRequiredViewAsType(source, R.id.rl_deliver_type, "field 'rlDeliverType'", RelativeLayout.class);
    target.txtPostage = Utils.findRequiredViewAsType(source, R.id.txt_postage, "field 'txtPostage'", TextView.class);
    target.txtTotalPricePostage = Utils.findRequiredViewAsType(source, R.id.txt_total_price_postage, "field 'txtTotalPricePostage'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.btnGreen = Utils.findRequiredViewAsType(source, R.id.btn_green, "field 'btnGreen'", TextView.class);
    target.btnGray = Utils.findRequiredViewAsType(source, R.id.btn_gray, "field 'btnGray'", TextView.class);
    target.llShowInfo = Utils.findRequiredViewAsType(source, R.id.ll_show_info, "field 'llShowInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails the check above and
    // throws.
    this.target = null;

    // Nulling each field drops the holder's references to the item views.
    target.txtCargoName = null;
    target.txtStatus = null;
    target.recycler = null;
    target.txtDeliveryType = null;
    target.rlDeliverType = null;
    target.txtPostage = null;
    target.txtTotalPricePostage = null;
    target.txtPrice = null;
    target.btnGreen = null;
    target.btnGray = null;
    target.llShowInfo = null;
  }
}
