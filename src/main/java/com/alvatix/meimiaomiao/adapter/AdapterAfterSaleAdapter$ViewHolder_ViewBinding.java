/*
 * Wires the view fields of AdapterAfterSaleAdapter.ViewHolder to their views by id, which is the
 * binding ButterKnife.bind uses for that holder, and clears them again in unbind.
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

public class AdapterAfterSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdapterAfterSaleAdapter.ViewHolder target;

  @UiThread
  public AdapterAfterSaleAdapter$ViewHolder_ViewBinding(AdapterAfterSaleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout, quoting the field name in the
    // error; the AsType calls also check the view's class.
    target.vLine = Utils.findRequiredView(source, R.id.v_item_aftersale_child_line, "field 'vLine'");
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_item_aftersale_child_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_aftersale_child_title, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_item_aftersale_child_describe, "field 'tvDescribe'", TextView.class);
    target.tvApplyAfter = Utils.findRequiredViewAsType(source, R.id.tv_item_aftersale_child_piece, "field 'tvApplyAfter'", TextView.class);
    target.tvStates = Utils.findRequiredViewAsType(source, R.id.tv_item_aftersale_child_sum, "field 'tvStates'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterAfterSaleAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLine = null;
    target.imgIcon = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.tvApplyAfter = null;
    target.tvStates = null;
  }
}
