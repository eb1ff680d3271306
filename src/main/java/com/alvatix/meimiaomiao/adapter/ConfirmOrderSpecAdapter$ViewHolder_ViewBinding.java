/*
 * Binds the seven view fields of ConfirmOrderSpecAdapter.ViewHolder to children of the
 * item_confirmorder_spec row and clears them again on unbind. ButterKnife.bind in that holder's
 * constructor creates this class, so it runs once for each holder created, not on every bind.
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

public class ConfirmOrderSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderSpecAdapter.ViewHolder target;

  @UiThread
  public ConfirmOrderSpecAdapter$ViewHolder_ViewBinding(ConfirmOrderSpecAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row with a matching view type, or the required-view lookup throws
    // an exception that names the field.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", TextView.class);
    target.txtProductSpec = Utils.findRequiredViewAsType(source, R.id.txt_product_spec, "field 'txtProductSpec'", TextView.class);
    target.txtProductPrice = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'txtProductPrice'", TextView.class);
    target.txtProductNum = Utils.findRequiredViewAsType(source, R.id.txt_product_num, "field 'txtProductNum'", TextView.class);
    target.txtTag = Utils.findRequiredViewAsType(source, R.id.txt_tag, "field 'txtTag'", TextView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderSpecAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran; throwing here stops a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.txtProductName = null;
    target.txtProductSpec = null;
    target.txtProductPrice = null;
    target.txtProductNum = null;
    target.txtTag = null;
    target.llTags = null;
  }
}
