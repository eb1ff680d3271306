/*
 * Binds the three views of a recommended-product row to the holder's fields by resource id, and
 * clears them again on unbind; it keeps the holder so that unbind can tell whether it already ran.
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

public class CommodityDetailRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommodityDetailRecommendAdapter.ViewHolder target;

  @UiThread
  public CommodityDetailRecommendAdapter$ViewHolder_ViewBinding(
      CommodityDetailRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent from the
    // row layout or the view has another type, so a layout change fails at bind time rather than
    // later.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_item_commodity_detail_recommend_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_commodity_detail_recommend_name, "field 'tvName'", TextView.class);
    target.tvPiece = Utils.findRequiredViewAsType(source, R.id.tv_item_commodity_detail_recommend_piece, "field 'tvPiece'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailRecommendAdapter.ViewHolder target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvName = null;
    target.tvPiece = null;
  }
}
