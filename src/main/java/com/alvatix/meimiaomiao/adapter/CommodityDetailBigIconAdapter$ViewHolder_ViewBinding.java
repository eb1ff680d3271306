/*
 * Attaches a CommodityDetailBigIconAdapter.ViewHolder to the single ImageView in its row. The
 * constructor looks it up by id, and unbind nulls it once.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class CommodityDetailBigIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommodityDetailBigIconAdapter.ViewHolder target;

  @UiThread
  public CommodityDetailBigIconAdapter$ViewHolder_ViewBinding(
      CommodityDetailBigIconAdapter.ViewHolder target, View source) {
    this.target = target;

    // The view must be an ImageView, or findRequiredViewAsType throws with 'imgPic' in the
    // message.
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_item_commodity_detail_bigicon_pic, "field 'imgPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailBigIconAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;
  }
}
