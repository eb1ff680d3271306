/*
 * ButterKnife binding for the coupon row holder. The constructor looks up each required child view
 * of the row by id and writes it into the holder's fields, and unbind() sets them back to null.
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

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public class FgMyCouponAndEnvelopeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private FgMyCouponAndEnvelopeAdapter.ViewHolder target;

  @UiThread
  public FgMyCouponAndEnvelopeAdapter$ViewHolder_ViewBinding(
      FgMyCouponAndEnvelopeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from the row
    // or the view is not of the given class, so a layout mismatch shows up when the holder is
    // created rather than as a later null.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceSub = Utils.findRequiredViewAsType(source, R.id.tv_price_sub, "field 'tvPriceSub'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.image_badge, "field 'badge'", TextView.class);
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", MaterialButton.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraint'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FgMyCouponAndEnvelopeAdapter.ViewHolder target = this.target;
    // A second call fails here instead of silently clearing a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvPriceSub = null;
    target.tvDate = null;
    target.badge = null;
    target.tvMain = null;
    target.tvQuestion = null;
    target.button = null;
    target.ivBadge = null;
    target.constraint = null;
  }
}
