/*
 * Connects PhoneMaintain_OrderDetailActivity to its layout. The constructor looks up each required
 * view under a root view, casts it and stores it in the activity's package-visible fields. It
 * attaches click listeners that all forward to the activity's single onViewClicked(View). The
 * eleven views that get listeners are also kept in this object's own fields so unbind can detach
 * them later. unbind may run only once; afterwards the activity's view fields are null and no
 * bound view keeps a listener leading back to the activity.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public class PhoneMaintain_OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. It becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private PhoneMaintain_OrderDetailActivity target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener. That includes three
   * views (chat, bt_change, bt_cancel) with no field on the activity, so unbind can clear their
   * listeners without looking them up again.
   */
  private View imgBackClickView;

  private View rlLookAllClickView;

  private View tvBuyClickView;

  private View tvSeeClickView;

  private View tvDeleteClickView;

  private View tvGetClickView;

  private View tvCancelClickView;

  private View btChangeHaveClickView;

  private View chatClickView;

  private View btChangeClickView;

  private View btCancelClickView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's hierarchy. The activity's content must already be set, or the first lookup throws.
   */
  @UiThread
  public PhoneMaintain_OrderDetailActivity_ViewBinding(
      PhoneMaintain_OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Lookups run in the order written, and the first missing id or
   * wrongly typed view throws, leaving every later field unassigned.
   */
  @UiThread
  public PhoneMaintain_OrderDetailActivity_ViewBinding(
      final PhoneMaintain_OrderDetailActivity target, View source) {
    // Saved so unbind can reach the activity; the listeners below capture the final parameter
    // directly instead.
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent. It names
    // both the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.img_orderdetail_back, "field 'imgBack' and method 'onViewClicked'");
    // Casting in a separate step means a missing view and a view of the wrong type fail with
    // different messages.
    target.imgBack = Utils.castView(view, R.id.img_orderdetail_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a re-enable posted to the main thread has run. A quick double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same method with the clicked view, so the id of v is the
        // only thing that tells the actions apart.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call for views that need a field but no
    // listener.
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_receiver, "field 'tvReceiver'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_address, "field 'tvAddress'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_orderdetail_list, "field 'rvList'", RecyclerView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_fee, "field 'tvFee'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_totalFee, "field 'tvTotalFee'", TextView.class);
    target.tvTotalSum = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_totalSum, "field 'tvTotalSum'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_place, "field 'tvPlace'", TextView.class);
    target.tvDeliverTime = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_deliver_time, "field 'tvDeliverTime'", TextView.class);
    target.tvDeliverLayOut = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_deliverLayOut, "field 'tvDeliverLayOut'", RelativeLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_orderNum, "field 'tvOrderNum'", TextView.class);
    target.tvOrderdetailTotalFeeLocation = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_totalFeeLocation, "field 'tvOrderdetailTotalFeeLocation'", TextView.class);
    target.tvShowMessage = Utils.findRequiredViewAsType(source, R.id.tv_show_leave_message, "field 'tvShowMessage'", TextView.class);
    target.linearLayoutMessageLeave = Utils.findRequiredViewAsType(source, R.id.ll_message_leave, "field 'linearLayoutMessageLeave'", LinearLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvLookAll = Utils.findRequiredViewAsType(source, R.id.tv_look_all, "field 'tvLookAll'", TextView.class);
    // The rl_look_all row is clickable, while tv_look_all above is bound only as a field. Taps on
    // the row reach onViewClicked with the RelativeLayout as v.
    view = Utils.findRequiredView(source, R.id.rl_look_all, "field 'rlLookAll' and method 'onViewClicked'");
    target.rlLookAll = Utils.castView(view, R.id.rl_look_all, "field 'rlLookAll'", RelativeLayout.class);
    rlLookAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderPayType = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_payType, "field 'tvOrderPayType'", TextView.class);
    target.tvTransportType = Utils.findRequiredViewAsType(source, R.id.tv_transport_type, "field 'tvTransportType'", TextView.class);
    target.rlPayType = Utils.findRequiredViewAsType(source, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlOrderdetailAddress = Utils.findRequiredViewAsType(source, R.id.rl_orderdetail_address, "field 'rlOrderdetailAddress'", RelativeLayout.class);
    target.rlOrderdetailOrderBuyer = Utils.findRequiredViewAsType(source, R.id.rl_orderdetail_order_buyer, "field 'rlOrderdetailOrderBuyer'", RelativeLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.rlTop1 = Utils.findRequiredViewAsType(source, R.id.rl_top_1, "field 'rlTop1'", RelativeLayout.class);
    target.etCopy = Utils.findRequiredViewAsType(source, R.id.et_copy, "field 'etCopy'", EditText.class);
    target.tvOrderDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_time, "field 'tvOrderDetailTime'", TextView.class);
    target.tvOrderdetailExpressName = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_express_Name, "field 'tvOrderdetailExpressName'", TextView.class);
    target.tvOrderdetailOrderBuyer = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_order_buyer, "field 'tvOrderdetailOrderBuyer'", TextView.class);
    target.llGone = Utils.findRequiredViewAsType(source, R.id.ll_gone, "field 'llGone'", LinearLayout.class);
    target.svParent = Utils.findRequiredViewAsType(source, R.id.sv_parent, "field 'svParent'", NestedScrollView.class);
    target.rlDeliveryType = Utils.findRequiredViewAsType(source, R.id.rl_delivery_type, "field 'rlDeliveryType'", RelativeLayout.class);
    target.rlTagAll = Utils.findRequiredViewAsType(source, R.id.rl_tag_all, "field 'rlTagAll'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvLookFp = Utils.findRequiredViewAsType(source, R.id.tv_look_fp, "field 'tvLookFp'", TextView.class);
    target.tvFpTt = Utils.findRequiredViewAsType(source, R.id.tv_fp_tt, "field 'tvFpTt'", TextView.class);
    target.llFp = Utils.findRequiredViewAsType(source, R.id.ll_fp, "field 'llFp'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.recyclerInfo = Utils.findRequiredViewAsType(source, R.id.recycler_info, "field 'recyclerInfo'", RecyclerView.class);
    target.etCopyPdf = Utils.findRequiredViewAsType(source, R.id.et_copy_pdf, "field 'etCopyPdf'", EditText.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    // Each tv_item_fg_myorder_* view below is both stored in a field and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_item_fg_myorder_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_item_fg_myorder_buy, "field 'tvBuy'", TextView.class);
    tvBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_fg_myorder_see, "field 'tvSee' and method 'onViewClicked'");
    target.tvSee = Utils.castView(view, R.id.tv_item_fg_myorder_see, "field 'tvSee'", TextView.class);
    tvSeeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_fg_myorder_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_item_fg_myorder_delete, "field 'tvDelete'", TextView.class);
    tvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_fg_myorder_get, "field 'tvGet' and method 'onViewClicked'");
    target.tvGet = Utils.castView(view, R.id.tv_item_fg_myorder_get, "field 'tvGet'", TextView.class);
    tvGetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_fg_myorder_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_item_fg_myorder_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddressOne = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddressOne'", TextView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_change_have, "field 'btChangeHave' and method 'onViewClicked'");
    // Although named like a button, bt_change_have is cast to TextView. The layout view must be a
    // TextView or a subclass of it, or binding throws here.
    target.btChangeHave = Utils.castView(view, R.id.bt_change_have, "field 'btChangeHave'", TextView.class);
    btChangeHaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three MaterialButtons only get fields; no listener is attached to them in this class.
    target.btAdminCopy = Utils.findRequiredViewAsType(source, R.id.bt_admin_copy, "field 'btAdminCopy'", MaterialButton.class);
    target.btAddressCopy = Utils.findRequiredViewAsType(source, R.id.bt_address_copy, "field 'btAddressCopy'", MaterialButton.class);
    target.btCode = Utils.findRequiredViewAsType(source, R.id.bt_code, "field 'btCode'", MaterialButton.class);
    target.layoutMine = Utils.findRequiredViewAsType(source, R.id.layout_mine, "field 'layoutMine'", ConstraintLayout.class);
    // A ConstraintLayout Group applies its visibility to the views it references, so one field
    // controls the whole bottom set.
    target.groupBottom = Utils.findRequiredViewAsType(source, R.id.group_bottom, "field 'groupBottom'", Group.class);
    // Bound for clicks only: no activity field receives this view, so chatClickView is the sole
    // reference to it.
    view = Utils.findRequiredView(source, R.id.tv_chat_order_detail, "method 'onViewClicked'");
    chatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change, "method 'onViewClicked'");
    btChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookup; if any earlier id was missing, this listener is never attached.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneMaintain_OrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so even if a later step throws, another call still reports
    // the bindings as cleared.
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind. Activity code
    // that reads these fields afterwards sees null.
    target.imgBack = null;
    target.tvReceiver = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rvList = null;
    target.tvFee = null;
    target.tvTotalFee = null;
    target.tvTotalSum = null;
    target.tvPlace = null;
    target.tvDeliverTime = null;
    target.tvDeliverLayOut = null;
    target.tvOrderNum = null;
    target.tvOrderdetailTotalFeeLocation = null;
    target.tvShowMessage = null;
    target.linearLayoutMessageLeave = null;
    target.linear = null;
    target.tvLookAll = null;
    target.rlLookAll = null;
    target.tvOrderPayType = null;
    target.tvTransportType = null;
    target.rlPayType = null;
    target.rlTop = null;
    target.rlOrderdetailAddress = null;
    target.rlOrderdetailOrderBuyer = null;
    target.tvOrderType = null;
    target.rlTop1 = null;
    target.etCopy = null;
    target.tvOrderDetailTime = null;
    target.tvOrderdetailExpressName = null;
    target.tvOrderdetailOrderBuyer = null;
    target.llGone = null;
    target.svParent = null;
    target.rlDeliveryType = null;
    target.rlTagAll = null;
    target.tv1 = null;
    target.tvLookFp = null;
    target.tvFpTt = null;
    target.llFp = null;
    target.llInfo = null;
    target.recyclerInfo = null;
    target.etCopyPdf = null;
    target.imgState = null;
    target.tvBuy = null;
    target.tvSee = null;
    target.tvDelete = null;
    target.tvGet = null;
    target.tvCancel = null;
    target.tvAddressOne = null;
    target.tvAdmin = null;
    target.btChangeHave = null;
    target.btAdminCopy = null;
    target.btAddressCopy = null;
    target.btCode = null;
    target.layoutMine = null;
    target.groupBottom = null;

    // Each listener captured the activity, so removing it cuts the link from the view back to the
    // activity. The field is then nulled so this object keeps no view either.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    rlLookAllClickView.setOnClickListener(null);
    rlLookAllClickView = null;
    tvBuyClickView.setOnClickListener(null);
    tvBuyClickView = null;
    tvSeeClickView.setOnClickListener(null);
    tvSeeClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
    tvGetClickView.setOnClickListener(null);
    tvGetClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    btChangeHaveClickView.setOnClickListener(null);
    btChangeHaveClickView = null;
    chatClickView.setOnClickListener(null);
    chatClickView = null;
    btChangeClickView.setOnClickListener(null);
    btChangeClickView = null;
    btCancelClickView.setOnClickListener(null);
    btCancelClickView = null;
  }
}
