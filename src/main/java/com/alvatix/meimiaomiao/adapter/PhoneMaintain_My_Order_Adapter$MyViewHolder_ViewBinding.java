/*
 * Connects the rows of an order list layout to the view fields of
 * PhoneMaintain_My_Order_Adapter.MyViewHolder, and can later clear those fields again. The
 * constructor looks up every required view in the inflated row once and assigns it to the holder.
 * unbind releases the holder and nulls the same fields. A binding can be unbound only once, and
 * only after it has been constructed.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class PhoneMaintain_My_Order_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. It is null after unbind, and unbind uses that null
   * to spot a second call.
   */
  private PhoneMaintain_My_Order_Adapter.MyViewHolder target;

  /**
   * Each lookup finds a required view by id and casts it to the field's type. If the id is missing
   * from the row, or the view has the wrong type, the constructor throws. The quoted field name is
   * used in that error.
   */
  @UiThread
  public PhoneMaintain_My_Order_Adapter$MyViewHolder_ViewBinding(PhoneMaintain_My_Order_Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_item_fg_myorder_list, "field 'rvList'", RecyclerView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_fee, "field 'tvFee'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_money, "field 'tvMoney'", TextView.class);
    target.tvPiece = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_piece, "field 'tvPiece'", TextView.class);
    target.imgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'imgTag'", ImageView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_buy, "field 'tvBuy'", TextView.class);
    target.tvOrderReapply = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_order_reapply, "field 'tvOrderReapply'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_see, "field 'tvSee'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_delete, "field 'tvDelete'", TextView.class);
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_get, "field 'tvGet'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_cancel, "field 'tvCancel'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_item_fg_myorder_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.imgTeeth = Utils.findRequiredViewAsType(source, R.id.img_teeth, "field 'imgTeeth'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_my_order_state, "field 'tvOrderState'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_total, "field 'tvTotal'", TextView.class);
    target.tvFp = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_fp, "field 'tvFp'", TextView.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.txtContactName = Utils.findRequiredViewAsType(source, R.id.txt_contact_name, "field 'txtContactName'", TextView.class);
    target.btnAfterSaleDone = Utils.findRequiredViewAsType(source, R.id.btn_aftersale_done, "field 'btnAfterSaleDone'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  /**
   * Clears the stored target before nulling the view fields. A second call therefore throws
   * instead of touching a holder that has already been released.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhoneMaintain_My_Order_Adapter.MyViewHolder target = this.target;
    // Only a second unbind reaches this throw, because the constructor always stores a target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvFee = null;
    target.tvMoney = null;
    target.tvPiece = null;
    target.imgTag = null;
    target.tvBuy = null;
    target.tvOrderReapply = null;
    target.tvSee = null;
    target.tvDelete = null;
    target.tvGet = null;
    target.tvCancel = null;
    target.rlBottom = null;
    target.imgTeeth = null;
    target.tvOrderName = null;
    target.tvOrderTime = null;
    target.tvOrderState = null;
    target.tvTotal = null;
    target.tvFp = null;
    target.llContact = null;
    target.txtContactName = null;
    target.btnAfterSaleDone = null;
    target.tvType = null;
  }
}
