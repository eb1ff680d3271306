/*
 * Attaches a CommodityDetailPaymentAdapter.ViewHolder to the label and left icon in its row. Both
 * are looked up by id when ButterKnife.bind runs. unbind nulls them and the target, and it throws
 * if called twice.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class CommodityDetailPaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommodityDetailPaymentAdapter.ViewHolder target;

  @UiThread
  public CommodityDetailPaymentAdapter$ViewHolder_ViewBinding(
      CommodityDetailPaymentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_item_commodity_detail_payment_text, "field 'tvText'", TextView.class);
    // img_left must be an ImageView, and tv_item_commodity_detail_payment_text must be a TextView,
    // or binding fails.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailPaymentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind is caught by the null check.
    this.target = null;

    target.tvText = null;
    target.imgLeft = null;
  }
}
