/*
 * Wires the five views of one arrival-notice row into the holder's fields and later clears them.
 * The constructor must run before the fields are read, and unbind may be called only once.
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

public class ArrivalNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArrivalNoticeAdapter.ViewHolder target;

  @UiThread
  public ArrivalNoticeAdapter$ViewHolder_ViewBinding(ArrivalNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the row layout or the
    // view has another type, and the quoted field name appears in that error message.
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.imgAddCart = Utils.findRequiredViewAsType(source, R.id.img_add_cart, "field 'imgAddCart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrivalNoticeAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSelect = null;
    target.img = null;
    target.txtName = null;
    target.txtPrice = null;
    target.imgAddCart = null;
  }
}
