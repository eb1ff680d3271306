/*
 * Attaches a CommodityDetailCodeAdapter.ViewHolder to its one text view by id and detaches it on
 * unbind. A second unbind call throws IllegalStateException.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class CommodityDetailCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommodityDetailCodeAdapter.ViewHolder target;

  @UiThread
  public CommodityDetailCodeAdapter$ViewHolder_ViewBinding(CommodityDetailCodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Missing or non-TextView views make this throw, naming 'tvKey'.
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_item_commodity_detail_code_key, "field 'tvKey'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailCodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail fast.
    this.target = null;

    target.tvKey = null;
  }
}
