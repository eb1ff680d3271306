/*
 * Connects each view field of a saved-product row holder to its view in the row layout, and
 * releases them on unbind. The constructor looks up seven ids in source, checks each view's class
 * and assigns it to the holder. unbind nulls the same seven fields. It works only once, because it
 * clears the stored target first and a second call then throws.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class RealMyCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RealMyCollectionAdapter.ViewHolder target;

  @UiThread
  public RealMyCollectionAdapter$ViewHolder_ViewBinding(RealMyCollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field names differ from the ids: tvVipPrice is bound to the price id and tvPrice to the rmb
    // id. The quoted name appears in the error thrown when a view is missing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_mycollection_title, "field 'tvTitle'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_mycollection_price, "field 'tvVipPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_mycollection_rmb, "field 'tvPrice'", TextView.class);
    target.llOuter = Utils.findRequiredViewAsType(source, R.id.ll_item_mycollection_outer, "field 'llOuter'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_item_mycollection_icon, "field 'imgIcon'", ImageView.class);
    target.newCar = Utils.findRequiredViewAsType(source, R.id.img_new_car, "field 'newCar'", ImageView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price_all, "field 'llPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealMyCollectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvVipPrice = null;
    target.tvPrice = null;
    target.llOuter = null;
    target.imgIcon = null;
    target.newCar = null;
    target.llPrice = null;
  }
}
