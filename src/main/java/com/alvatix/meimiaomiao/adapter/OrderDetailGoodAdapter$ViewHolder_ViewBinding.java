/*
 * Connects an OrderDetailGoodAdapter.ViewHolder to the views of one goods item and detaches them
 * again. The constructor fills nine holder fields by id lookup under source. unbind clears them
 * and can run just once, because it nulls target first and throws when target is already null.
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

import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public class OrderDetailGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailGoodAdapter.ViewHolder target;

  @UiThread
  public OrderDetailGoodAdapter$ViewHolder_ViewBinding(OrderDetailGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws at once with the quoted field name. So the
    // goods layout must provide all nine ids, and tv_plus must be a MaterialTextView.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", TextView.class);
    target.tvLookRegister = Utils.findRequiredViewAsType(source, R.id.tv_look_register, "field 'tvLookRegister'", TextView.class);
    target.txtProductSpec = Utils.findRequiredViewAsType(source, R.id.txt_product_spec, "field 'txtProductSpec'", TextView.class);
    target.txtTag = Utils.findRequiredViewAsType(source, R.id.txt_tag, "field 'txtTag'", TextView.class);
    target.txtProductPrice = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'txtProductPrice'", TextView.class);
    target.txtProductNum = Utils.findRequiredViewAsType(source, R.id.txt_product_num, "field 'txtProductNum'", TextView.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", MaterialTextView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the holder stop pointing at the item views after unbinding.
    target.imgProduct = null;
    target.txtProductName = null;
    target.tvLookRegister = null;
    target.txtProductSpec = null;
    target.txtTag = null;
    target.txtProductPrice = null;
    target.txtProductNum = null;
    target.tvPlus = null;
    target.llTags = null;
  }
}
