/*
 * Connects the nine views of a cart row holder to the inflated row, covering the selection icon,
 * picture, texts, specification area and price fields, and clears those references on unbind.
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

public class ExchangeCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeCartAdapter.ViewHolder target;

  @UiThread
  public ExchangeCartAdapter$ViewHolder_ViewBinding(ExchangeCartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has the wrong widget type, so a row layout missing
    // any of these views fails as soon as the holder is built.
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtStandard = Utils.findRequiredViewAsType(source, R.id.txt_standard, "field 'txtStandard'", TextView.class);
    target.imgArrowDown = Utils.findRequiredViewAsType(source, R.id.img_arrow_down, "field 'imgArrowDown'", ImageView.class);
    // llStandard is the clickable container for the specification text and arrow. The adapter
    // attaches the specification listener to it, not to txtStandard.
    target.llStandard = Utils.findRequiredViewAsType(source, R.id.ll_standard, "field 'llStandard'", LinearLayout.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtDiscountPrice = Utils.findRequiredViewAsType(source, R.id.txt_discount_price, "field 'txtDiscountPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeCartAdapter.ViewHolder target = this.target;
    // Nulling target first makes a repeated unbind throw, and the references are dropped only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSelect = null;
    target.img = null;
    target.txtName = null;
    target.txtStandard = null;
    target.imgArrowDown = null;
    target.llStandard = null;
    target.txtCount = null;
    target.txtPrice = null;
    target.txtDiscountPrice = null;
  }
}
