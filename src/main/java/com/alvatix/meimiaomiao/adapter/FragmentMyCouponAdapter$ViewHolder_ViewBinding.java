/*
 * Binds the eight view fields of a FragmentMyCouponAdapter.ViewHolder to views found by id under a
 * source view, and clears them on unbind. The constructor and unbind run in that order, once each;
 * a second unbind throws IllegalStateException.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class FragmentMyCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FragmentMyCouponAdapter.ViewHolder target;

  @UiThread
  public FragmentMyCouponAdapter$ViewHolder_ViewBinding(FragmentMyCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or its view is not of
    // the given class; the quoted field name goes into that message.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_mycoupon_money, "field 'tvMoney'", TextView.class);
    target.tvOral = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_mycoupon_oral, "field 'tvOral'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_mycoupon_date, "field 'tvDate'", TextView.class);
    target.tvUseRule = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_mycoupon_useRule, "field 'tvUseRule'", TextView.class);
    target.layRLMoney = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'layRLMoney'", ConstraintLayout.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.image_badge, "field 'badge'", TextView.class);
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyCouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call stop at the null check above, so the
    // holder's views are released exactly once.
    this.target = null;

    target.tvMoney = null;
    target.tvOral = null;
    target.tvDate = null;
    target.tvUseRule = null;
    target.layRLMoney = null;
    target.badge = null;
    target.imgChoose = null;
    target.tvQuestion = null;
  }
}
