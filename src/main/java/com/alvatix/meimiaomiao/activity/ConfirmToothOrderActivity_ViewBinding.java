/*
 * Looks up the views of ConfirmToothOrderActivity's order confirmation screen in a root view and
 * stores each one in the matching field of the activity. It nulls those fields again when unbound.
 * The one-argument constructor uses the activity's window decor view as the root. Any id missing
 * from that root, or a view of the wrong class, makes Utils throw during construction. unbind
 * works once per instance.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

/**
 * Holds the activity between construction and unbind; the owner calls unbind once to release the
 * views.
 */
public class ConfirmToothOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ConfirmToothOrderActivity target;

  @UiThread
  public ConfirmToothOrderActivity_ViewBinding(ConfirmToothOrderActivity target) {
    // Delegates with the decor view, so the activity's content must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmToothOrderActivity_ViewBinding(ConfirmToothOrderActivity target, View source) {
    // Saved first so unbind can reach the fields; views assigned before a failing lookup remain
    // set.
    this.target = target;

    // The string names the field in the error raised when this id is absent or the view is not of
    // the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtReceiver = Utils.findRequiredViewAsType(source, R.id.txt_receiver, "field 'txtReceiver'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtInvoice = Utils.findRequiredViewAsType(source, R.id.txt_invoice, "field 'txtInvoice'", TextView.class);
    target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    target.txtPayType = Utils.findRequiredViewAsType(source, R.id.txt_pay_type, "field 'txtPayType'", TextView.class);
    target.rlPayType = Utils.findRequiredViewAsType(source, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
    target.txtDeliverType = Utils.findRequiredViewAsType(source, R.id.txt_deliver_type, "field 'txtDeliverType'", TextView.class);
    target.rlDeliverType = Utils.findRequiredViewAsType(source, R.id.rl_deliver_type, "field 'rlDeliverType'", RelativeLayout.class);
    target.selfSend = Utils.findRequiredViewAsType(source, R.id.self_send, "field 'selfSend'", TextView.class);
    target.doorPickup = Utils.findRequiredViewAsType(source, R.id.door_pickup, "field 'doorPickup'", TextView.class);
    target.txtAddressName = Utils.findRequiredViewAsType(source, R.id.txt_address_name, "field 'txtAddressName'", TextView.class);
    target.txtMAddress = Utils.findRequiredViewAsType(source, R.id.txt_m_address, "field 'txtMAddress'", TextView.class);
    target.txtPay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txtPay'", TextView.class);
    target.txtRealPay = Utils.findRequiredViewAsType(source, R.id.txt_real_pay, "field 'txtRealPay'", TextView.class);
    target.txtPostage = Utils.findRequiredViewAsType(source, R.id.txt_postage, "field 'txtPostage'", TextView.class);
    target.txtBackTime = Utils.findRequiredViewAsType(source, R.id.txt_back_time, "field 'txtBackTime'", TextView.class);
    // The field and the id both keep the spelling "arrvied"; the R.id reference must match the
    // layout id exactly, or this line will not compile.
    target.tvConfirmorderArrvied = Utils.findRequiredViewAsType(source, R.id.tv_confirmorder_arrvied, "field 'tvConfirmorderArrvied'", TextView.class);
    // The id mixes cases (tv_coupon_canUseSum). Resource ids are case sensitive, so the layout
    // must use exactly this spelling.
    target.tvCouponCanUseSum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_canUseSum, "field 'tvCouponCanUseSum'", TextView.class);
    target.txtCutPrice = Utils.findRequiredViewAsType(source, R.id.txt_cut_price, "field 'txtCutPrice'", TextView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmToothOrderActivity target = this.target;
    // A second call on the same instance throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor set; a field added above needs a matching line here.
    target.toolbar = null;
    target.txtReceiver = null;
    target.txtPhone = null;
    target.txtAddress = null;
    target.rlAddress = null;
    target.recycler = null;
    target.txtNum = null;
    target.txtPrice = null;
    target.txtInvoice = null;
    target.rlInvoice = null;
    target.txtPayType = null;
    target.rlPayType = null;
    target.txtDeliverType = null;
    target.rlDeliverType = null;
    target.selfSend = null;
    target.doorPickup = null;
    target.txtAddressName = null;
    target.txtMAddress = null;
    target.txtPay = null;
    target.txtRealPay = null;
    target.txtPostage = null;
    target.txtBackTime = null;
    target.tvConfirmorderArrvied = null;
    target.tvCouponCanUseSum = null;
    target.txtCutPrice = null;
    target.rlCoupon = null;
  }
}
