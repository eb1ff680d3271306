/*
 * Binds the six views of a FourOralAdapter.ViewHolder, including the tag flow layout and the cart
 * icon, by id in the constructor and clears them in unbind. unbind nulls the stored holder first,
 * so it works once and then throws.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class FourOralAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FourOralAdapter.ViewHolder target;

  @UiThread
  public FourOralAdapter$ViewHolder_ViewBinding(FourOralAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The icon field maps to img_item_fouroral_icon_1 and the tag layout to
    // tfl_commodity_detail_color; each lookup throws if the id is missing or the view type
    // differs.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_item_fouroral_icon_1, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvPrice'", TextView.class);
    target.tvDiscountprice = Utils.findRequiredViewAsType(source, R.id.tv_item_discount_price, "field 'tvDiscountprice'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_commodity_detail_color, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.newCar = Utils.findRequiredViewAsType(source, R.id.img_new_car, "field 'newCar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FourOralAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the views from the holder once the binding is cleared.
    target.imgIcon = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvDiscountprice = null;
    target.tagFlowLayout = null;
    target.newCar = null;
  }
}
