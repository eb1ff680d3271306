/*
 * Wires the six view fields of a ToothCarAdapter.ViewHolder to the views of one inflated cart row,
 * and later releases them. The constructor looks up each view by resource id in the source row and
 * checks its class. unbind clears the same six fields so the holder no longer points at the row,
 * and it may run only once per binding object.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.ToothView;

public class ToothCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ToothCarAdapter.ViewHolder target;

  @UiThread
  public ToothCarAdapter$ViewHolder_ViewBinding(ToothCarAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from source or the view
    // has a different class, so the row layout must contain all six ids.
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.toothView = Utils.findRequiredViewAsType(source, R.id.toothview, "field 'toothView'", ToothView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToothCarAdapter.ViewHolder target = this.target;
    // A repeated unbind is treated as an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCheck = null;
    target.txtName = null;
    target.txtNum = null;
    target.txtPrice = null;
    target.toothView = null;
    target.relativeLayout = null;
  }
}
