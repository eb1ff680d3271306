/*
 * Looks up the six views of a shortage-record row inside a source view and stores them on a
 * ShortageRecordAdapter.ViewHolder. The constructor fills the holder's fields and unbind sets them
 * back to null. The holder reference is cleared first, so a binding can be unbound only once.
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

public class ShortageRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShortageRecordAdapter.ViewHolder target;

  @UiThread
  public ShortageRecordAdapter$ViewHolder_ViewBinding(ShortageRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row layout with the stated view type, or
    // Utils.findRequiredViewAsType fails and names the quoted field.
    target.llOuter = Utils.findRequiredViewAsType(source, R.id.ll_item_shortage_record_outer, "field 'llOuter'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_shortage_record_title, "field 'tvTitle'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_item_shortage_record_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_shortage_record_price, "field 'tvPrice'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_item_shortage_record_icon, "field 'imgIcon'", ImageView.class);
    target.tvInverntroy = Utils.findRequiredViewAsType(source, R.id.tv_item_shortage_record_inventroy, "field 'tvInverntroy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortageRecordAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOuter = null;
    target.tvTitle = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.imgIcon = null;
    target.tvInverntroy = null;
  }
}
