/*
 * Attaches a CofirmOrderCutAdapter.ViewHolder to the name and price text views in its row. The
 * constructor looks both up by id, and unbind releases them, throwing if it is called again.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class CofirmOrderCutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CofirmOrderCutAdapter.ViewHolder target;

  @UiThread
  public CofirmOrderCutAdapter$ViewHolder_ViewBinding(CofirmOrderCutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // txt_name and txt_price must both be TextViews in item_order_cut, or binding fails with the
    // quoted field name.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CofirmOrderCutAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind hits the null check above.
    this.target = null;

    target.txtName = null;
    target.txtPrice = null;
  }
}
