/*
 * Connects the nine view fields of ToothCouponAdapter.ViewHolder to the views in one coupon row,
 * and clears them again on unbind. The constructor resolves each field by id from the source row
 * and checks its class. unbind first marks the binding as spent and then nulls the same nine
 * fields, so the holder stops pointing at the row. A binding can be unbound only once; a second
 * call throws.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ToothCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder, or null once unbind has run.
   */
  private ToothCouponAdapter.ViewHolder target;

  @UiThread
  public ToothCouponAdapter$ViewHolder_ViewBinding(ToothCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from source or the view
    // has another class.
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvItemFgMycouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_mycoupon_money, "field 'tvItemFgMycouponMoney'", TextView.class);
    target.tvItemFgMycouponUseRule = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_mycoupon_useRule, "field 'tvItemFgMycouponUseRule'", TextView.class);
    target.rlStep1 = Utils.findRequiredViewAsType(source, R.id.rl_step_1, "field 'rlStep1'", RelativeLayout.class);
    target.tvItemFgMycouponOral = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_mycoupon_oral, "field 'tvItemFgMycouponOral'", TextView.class);
    target.tvItemFgMycouponDate = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_mycoupon_date, "field 'tvItemFgMycouponDate'", TextView.class);
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    // The view with id ll_item must be a RelativeLayout, or this class check throws.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    target.txtPlus = Utils.findRequiredViewAsType(source, R.id.txt_plus, "field 'txtPlus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToothCouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Every field assigned in the constructor is nulled here. Adding a binding means adding its
    // line in both places.
    target.tvUnit = null;
    target.tvItemFgMycouponMoney = null;
    target.tvItemFgMycouponUseRule = null;
    target.rlStep1 = null;
    target.tvItemFgMycouponOral = null;
    target.tvItemFgMycouponDate = null;
    target.imgChoose = null;
    target.llItem = null;
    target.txtPlus = null;
  }
}
