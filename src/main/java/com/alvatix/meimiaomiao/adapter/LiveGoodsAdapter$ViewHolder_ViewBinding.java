/*
 * Binds and releases the seven views of a LiveGoodsAdapter.ViewHolder. The constructor finds the
 * product image, name, discount, price, old price and position text views, and the action button,
 * in the row's root view. It assigns each one to the holder field of the same name. unbind nulls
 * every field and the holder reference, and it can succeed only once.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

public class LiveGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveGoodsAdapter.ViewHolder target;

  @UiThread
  public LiveGoodsAdapter$ViewHolder_ViewBinding(LiveGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every findRequiredViewAsType call checks both that the id exists and that the view has the
    // stated class, so swapping a widget type in item_live_goods breaks here.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ShapeableImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txtDiscount'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'txtOldPrice'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", MaterialButton.class);
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'txtPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGoodsAdapter.ViewHolder target = this.target;
    // A repeat call finds target already null and throws instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtDiscount = null;
    target.txtPrice = null;
    target.txtOldPrice = null;
    target.btn = null;
    target.txtPosition = null;
  }
}
