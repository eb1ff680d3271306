/*
 * Attaches a CommodityDetailColorAdapter.ViewHolder to the text label in its row. The constructor
 * looks it up by id, and unbind releases it exactly once.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class CommodityDetailColorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommodityDetailColorAdapter.ViewHolder target;

  @UiThread
  public CommodityDetailColorAdapter$ViewHolder_ViewBinding(CommodityDetailColorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_item_commodity_detail_color_text is absent or not a TextView.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_item_commodity_detail_color_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailColorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field means a repeated call trips the check above.
    this.target = null;

    target.tvText = null;
  }
}
