/*
 * Holds typed references to the views of the activity_confirm_tooth_order layout, so callers reach
 * them through fields instead of repeated id lookups. Either inflate overload builds the layout
 * and hands its root to bind, or bind can be called directly on a root that is already inflated.
 * bind looks up each child by id in a fixed order and constructs the binding only when all
 * twenty-six are found. Otherwise it throws a NullPointerException that names the first missing
 * id, and getRoot returns the RelativeLayout root.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Implementing ViewBinding lets code written against that interface call getRoot without knowing
 * this concrete layout.
 */
public final class ActivityConfirmToothOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor. Once bind returns, none of them is
   * null, and each keeps pointing at the same view for the life of the binding.
   */
  @NonNull
  public final TextView doorPickup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlDeliverType;

  @NonNull
  public final RelativeLayout rlInvoice;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final TextView selfSend;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so a layout that puts the
   * platform class under this id fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirmorderArrvied;

  @NonNull
  public final TextView tvCouponCanUseSum;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressName;

  @NonNull
  public final TextView txtBackTime;

  @NonNull
  public final TextView txtCutPrice;

  @NonNull
  public final TextView txtDeliverType;

  @NonNull
  public final TextView txtInvoice;

  @NonNull
  public final TextView txtMAddress;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPostage;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRealPay;

  @NonNull
  public final TextView txtReceiver;

  /**
   * Private, so an instance can only come from bind, called directly or through inflate; the
   * arguments arrive in the order bind finds them.
   */
  private ActivityConfirmToothOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView doorPickup, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlCoupon,
      @NonNull RelativeLayout rlDeliverType, @NonNull RelativeLayout rlInvoice,
      @NonNull RelativeLayout rlPayType, @NonNull TextView selfSend, @NonNull Toolbar toolbar,
      @NonNull TextView tvConfirmorderArrvied, @NonNull TextView tvCouponCanUseSum,
      @NonNull TextView txtAddress, @NonNull TextView txtAddressName, @NonNull TextView txtBackTime,
      @NonNull TextView txtCutPrice, @NonNull TextView txtDeliverType, @NonNull TextView txtInvoice,
      @NonNull TextView txtMAddress, @NonNull TextView txtNum, @NonNull TextView txtPay,
      @NonNull TextView txtPayType, @NonNull TextView txtPhone, @NonNull TextView txtPostage,
      @NonNull TextView txtPrice, @NonNull TextView txtRealPay, @NonNull TextView txtReceiver) {
    this.rootView = rootView;
    this.doorPickup = doorPickup;
    this.recycler = recycler;
    this.rlAddress = rlAddress;
    this.rlCoupon = rlCoupon;
    this.rlDeliverType = rlDeliverType;
    this.rlInvoice = rlInvoice;
    this.rlPayType = rlPayType;
    this.selfSend = selfSend;
    this.toolbar = toolbar;
    this.tvConfirmorderArrvied = tvConfirmorderArrvied;
    this.tvCouponCanUseSum = tvCouponCanUseSum;
    this.txtAddress = txtAddress;
    this.txtAddressName = txtAddressName;
    this.txtBackTime = txtBackTime;
    this.txtCutPrice = txtCutPrice;
    this.txtDeliverType = txtDeliverType;
    this.txtInvoice = txtInvoice;
    this.txtMAddress = txtMAddress;
    this.txtNum = txtNum;
    this.txtPay = txtPay;
    this.txtPayType = txtPayType;
    this.txtPhone = txtPhone;
    this.txtPostage = txtPostage;
    this.txtPrice = txtPrice;
    this.txtRealPay = txtRealPay;
    this.txtReceiver = txtReceiver;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from.
   */
  @NonNull
  public static ActivityConfirmToothOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmToothOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because with true
    // LayoutInflater returns the parent instead of the inflated layout. Passing parent still lets
    // the inflater build the root's layout params for that parent type.
    View root = inflater.inflate(R.layout.activity_confirm_tooth_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly. The
    // view is added before bind runs, so if bind throws, the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmToothOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each successful lookup falls through to the return at the end of this block. A break happens
    // only on null; it skips the constructor and reaches the throw with id still holding the id
    // that failed.
    missingId: {
      id = R.id.door_pickup;
      // The generic result is cast to the declared type on assignment. A child that has this id
      // but a different class therefore throws ClassCastException here instead of returning null.
      TextView doorPickup = ViewBindings.findChildViewById(rootView, id);
      if (doorPickup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_deliver_type;
      RelativeLayout rlDeliverType = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliverType == null) {
        break missingId;
      }

      id = R.id.rl_invoice;
      RelativeLayout rlInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoice == null) {
        break missingId;
      }

      id = R.id.rl_pay_type;
      RelativeLayout rlPayType = ViewBindings.findChildViewById(rootView, id);
      if (rlPayType == null) {
        break missingId;
      }

      id = R.id.self_send;
      TextView selfSend = ViewBindings.findChildViewById(rootView, id);
      if (selfSend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_arrvied;
      TextView tvConfirmorderArrvied = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderArrvied == null) {
        break missingId;
      }

      id = R.id.tv_coupon_canUseSum;
      TextView tvCouponCanUseSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCanUseSum == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_name;
      TextView txtAddressName = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressName == null) {
        break missingId;
      }

      id = R.id.txt_back_time;
      TextView txtBackTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBackTime == null) {
        break missingId;
      }

      id = R.id.txt_cut_price;
      TextView txtCutPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCutPrice == null) {
        break missingId;
      }

      id = R.id.txt_deliver_type;
      TextView txtDeliverType = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliverType == null) {
        break missingId;
      }

      id = R.id.txt_invoice;
      TextView txtInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoice == null) {
        break missingId;
      }

      id = R.id.txt_m_address;
      TextView txtMAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtMAddress == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_pay;
      TextView txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txt_pay_type;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_postage;
      TextView txtPostage = ViewBindings.findChildViewById(rootView, id);
      if (txtPostage == null) {
        break missingId;
      }

      // Suppose txt_price and txt_receiver are both absent. The twenty-three lookups before this
      // one succeed, id is left at R.id.txt_price, and txt_real_pay and txt_receiver are never
      // looked up.
      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_real_pay;
      TextView txtRealPay = ViewBindings.findChildViewById(rootView, id);
      if (txtRealPay == null) {
        break missingId;
      }

      id = R.id.txt_receiver;
      TextView txtReceiver = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiver == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout, and it runs only after every lookup
      // has succeeded.
      return new ActivityConfirmToothOrderBinding((RelativeLayout) rootView, doorPickup, recycler,
          rlAddress, rlCoupon, rlDeliverType, rlInvoice, rlPayType, selfSend, toolbar,
          tvConfirmorderArrvied, tvCouponCanUseSum, txtAddress, txtAddressName, txtBackTime,
          txtCutPrice, txtDeliverType, txtInvoice, txtMAddress, txtNum, txtPay, txtPayType, txtPhone,
          txtPostage, txtPrice, txtRealPay, txtReceiver);
    }
    // The resource name of the missing id, for example "com.alvatix.meimiaomiao:id/txt_price", is
    // used in the message rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and inflate need no throws clause, since this is unchecked; the message is
    // the only place the failed id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
