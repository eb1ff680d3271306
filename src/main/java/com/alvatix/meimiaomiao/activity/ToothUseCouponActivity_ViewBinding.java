/*
 * Connects the coupon-selection screen's toolbar, "use none" image, two summary text views, list
 * and confirm button to the matching fields of a ToothUseCouponActivity, and nulls them again in
 * unbind. All lookups happen in the constructor, so it has to run before onCreate touches any of
 * these fields.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ToothUseCouponActivity_ViewBinding implements Unbinder {
  private ToothUseCouponActivity target;

  @UiThread
  public ToothUseCouponActivity_ViewBinding(ToothUseCouponActivity target) {
    // Searches from the window's decor view, so all six ids have to be present in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToothUseCouponActivity_ViewBinding(ToothUseCouponActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at bind time, and the message names the
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgNotUseCoupon = Utils.findRequiredViewAsType(source, R.id.img_not_use_coupon, "field 'imgNotUseCoupon'", ImageView.class);
    target.txtCouponNum = Utils.findRequiredViewAsType(source, R.id.txt_coupon_num, "field 'txtCouponNum'", TextView.class);
    target.txtCouponPrice = Utils.findRequiredViewAsType(source, R.id.txt_coupon_price, "field 'txtCouponPrice'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToothUseCouponActivity target = this.target;
    // Guards against a second unbind. The target reference is cleared before the fields so the
    // activity is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgNotUseCoupon = null;
    target.txtCouponNum = null;
    target.txtCouponPrice = null;
    target.recycler = null;
    target.btn = null;
  }
}
