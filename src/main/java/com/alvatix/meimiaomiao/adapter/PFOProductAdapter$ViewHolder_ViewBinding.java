/*
 * Binding class for PFOProductAdapter.ViewHolder. The constructor finds the product image, name,
 * standard, price and quantity views in one inflated row and assigns them to the holder's fields.
 * unbind clears all five fields and drops the holder. A second call throws, because the stored
 * target is already null.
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

public class PFOProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PFOProductAdapter.ViewHolder target;

  @UiThread
  public PFOProductAdapter$ViewHolder_ViewBinding(PFOProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not of the given class;
    // the quoted field name appears in that message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtStandard = Utils.findRequiredViewAsType(source, R.id.txt_standard, "field 'txtStandard'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PFOProductAdapter.ViewHolder target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtStandard = null;
    target.txtPrice = null;
    target.txtNum = null;
  }
}
