/*
 * Connects the seven views of an order-item row to the ConfirmOrderAdapter.ViewHolder fields by
 * resource id and releases them on unbind. The constructor must run with the row's root view
 * before the holder's fields are read, and each binding can be unbound only once.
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

public class ConfirmOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderAdapter.ViewHolder target;

  @UiThread
  public ConfirmOrderAdapter$ViewHolder_ViewBinding(ConfirmOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_item_adapter_myorder_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_adapter_myorder_title, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_item_adapter_myorder_describe, "field 'tvDescribe'", TextView.class);
    target.tvPiece = Utils.findRequiredViewAsType(source, R.id.tv_item_adapter_myorder_piece, "field 'tvPiece'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_item_adapter_myorder_sum, "field 'tvSum'", TextView.class);
    // The divider is looked up as a plain View, with no type check, because the holder uses only
    // its visibility.
    target.line = Utils.findRequiredView(source, R.id.v_item_adapter_myorder_line, "field 'line'");
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw here instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.tvPiece = null;
    target.tvSum = null;
    target.line = null;
    target.tvTag = null;
  }
}
