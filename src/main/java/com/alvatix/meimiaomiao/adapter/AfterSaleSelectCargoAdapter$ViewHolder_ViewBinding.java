/*
 * Resolves each view of an order-selection row by id into the matching holder field, then sets
 * every one of those fields to null on unbind. The target reference is set once in the constructor
 * and cleared by the first unbind, after which any further call throws.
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

public class AfterSaleSelectCargoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AfterSaleSelectCargoAdapter.ViewHolder target;

  @UiThread
  public AfterSaleSelectCargoAdapter$ViewHolder_ViewBinding(
      AfterSaleSelectCargoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another class, fails at construction
    // with a message naming the field, so layout ids and holder fields have to change together.
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.txtCargoName = Utils.findRequiredViewAsType(source, R.id.txt_cargo_name, "field 'txtCargoName'", TextView.class);
    target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txtOrderNum'", TextView.class);
    // This layout and llPic below are the two click areas the adapter wires: one reports a
    // selection change, the other asks to show the goods.
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    // Four fixed thumbnail slots; the adapter hides any slot beyond the order's number of goods
    // lines.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img4'", ImageView.class);
    target.txtTotalNum = Utils.findRequiredViewAsType(source, R.id.txt_total_num, "field 'txtTotalNum'", TextView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleSelectCargoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call stops at the check above.
    this.target = null;

    target.imgCheck = null;
    target.txtCargoName = null;
    target.txtOrderNum = null;
    target.llSelect = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.txtTotalNum = null;
    target.llPic = null;
    target.txtTotalPrice = null;
  }
}
