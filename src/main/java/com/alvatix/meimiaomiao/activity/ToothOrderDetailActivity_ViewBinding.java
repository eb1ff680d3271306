/*
 * Binds the order-detail screen's views onto the fields of a ToothOrderDetailActivity and clears
 * them again. The constructor looks up each view by resource id in the source view, checks its
 * type, and assigns it to the matching activity field. unbind later nulls every one of those
 * fields. The constructor has to run before the activity reads any bound field, and unbind may be
 * called at most once.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

/**
 * Holds the activity being bound. It is set by the constructor and cleared by unbind, so a null
 * value marks the bindings as already released.
 */
public class ToothOrderDetailActivity_ViewBinding implements Unbinder {
  private ToothOrderDetailActivity target;

  @UiThread
  public ToothOrderDetailActivity_ViewBinding(ToothOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToothOrderDetailActivity_ViewBinding(ToothOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field in the given description string if the
    // id is missing or the view has another type, so a layout change surfaces at bind time and not
    // as a later null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.txtReceiver = Utils.findRequiredViewAsType(source, R.id.txt_receiver, "field 'txtReceiver'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtInvoice = Utils.findRequiredViewAsType(source, R.id.txt_invoice, "field 'txtInvoice'", TextView.class);
    target.txtCopyInvoice = Utils.findRequiredViewAsType(source, R.id.txt_copy_invoice, "field 'txtCopyInvoice'", TextView.class);
    target.txtCheckInvoice = Utils.findRequiredViewAsType(source, R.id.txt_check_invoice, "field 'txtCheckInvoice'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.txtCopyInfo = Utils.findRequiredViewAsType(source, R.id.txt_copy_info, "field 'txtCopyInfo'", TextView.class);
    target.txtDeleteOrder = Utils.findRequiredViewAsType(source, R.id.txt_delete_order, "field 'txtDeleteOrder'", TextView.class);
    target.txtPay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txtPay'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.llFp = Utils.findRequiredViewAsType(source, R.id.ll_fp, "field 'llFp'", LinearLayout.class);
    target.txtCloseOrder = Utils.findRequiredViewAsType(source, R.id.txt_close_order, "field 'txtCloseOrder'", TextView.class);
    // txtService is looked up and cast as an ImageView, so the layout's txt_service view must be
    // an ImageView.
    target.txtService = Utils.findRequiredViewAsType(source, R.id.txt_service, "field 'txtService'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToothOrderDetailActivity target = this.target;
    // A second unbind throws here instead of silently nulling fields on an activity that may
    // already be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so this binding no longer keeps the activity
    // reachable.
    this.target = null;

    // Nulls every field assigned in the constructor, in the same order, so the released views are
    // not retained through the activity.
    target.toolbar = null;
    target.txtStatus = null;
    target.imgStatus = null;
    target.txtReceiver = null;
    target.txtPhone = null;
    target.txtAddress = null;
    target.recycler = null;
    target.txtNum = null;
    target.txtPrice = null;
    target.txtInvoice = null;
    target.txtCopyInvoice = null;
    target.txtCheckInvoice = null;
    target.txtInfo = null;
    target.txtCopyInfo = null;
    target.txtDeleteOrder = null;
    target.txtPay = null;
    target.llPay = null;
    target.llFp = null;
    target.txtCloseOrder = null;
    target.txtService = null;
  }
}
