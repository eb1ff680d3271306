/*
 * Gives typed access to the views of the activity_confirm_order layout, so callers reach each
 * widget through a field instead of repeated id lookups. Both inflate methods build the view tree
 * and hand its root to bind. bind looks up every required child by id in a fixed order and, only
 * if all 45 are found, passes them to the private constructor. Each field is final and assigned
 * once, so an instance never changes after creation. A missing id makes bind throw instead of
 * returning a partly filled object.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.custom.MyNestedScrollView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Implementing ViewBinding lets code that accepts any binding reach this screen's root through
 * getRoot without knowing the concrete class.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to RelativeLayout,
   * so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only EditText among the bound views, so it is the one field here whose content the user
   * edits directly.
   */
  @NonNull
  public final EditText etLeaveMessage;

  @NonNull
  public final ImageView imgConfirmorderBack;

  /**
   * The RelativeLayout fields are containers bound like the text fields; each is required, so
   * removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final RelativeLayout layRLConfirmorderActionbar;

  @NonNull
  public final RelativeLayout layRLConfirmorderAddress;

  @NonNull
  public final RelativeLayout layRLConfirmorderBottom;

  @NonNull
  public final RelativeLayout layRLConfirmorderCoupon;

  @NonNull
  public final RelativeLayout layRLConfirmorderEnvelope;

  /**
   * Typed as the app's MyNestedScrollView rather than a framework class, so methods that class
   * adds are reachable without a cast.
   */
  @NonNull
  public final MyNestedScrollView mySv;

  @NonNull
  public final RelativeLayout reComfirmorderLayout;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final RelativeLayout rlAllowance;

  @NonNull
  public final RelativeLayout rlBill;

  @NonNull
  public final RelativeLayout rlDeliveryStyle;

  @NonNull
  public final RelativeLayout rlLookAll;

  @NonNull
  public final RelativeLayout rlPaymentStyle;

  /**
   * Bound with no adapter; the RecyclerView shows no items until code outside this class gives it
   * an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvConfirmorderList;

  /**
   * sbConfirmorderSwitch and swSwitch are separate views with separate ids, so each keeps its own
   * checked state.
   */
  @NonNull
  public final SwitchButton sbConfirmorderSwitch;

  @NonNull
  public final SwitchButton swSwitch;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvConfirmorderAddress;

  @NonNull
  public final TextView tvConfirmorderArrvied;

  /**
   * A distinct view from tvConfirmorderArrvied with its own id; both must exist in the layout.
   */
  @NonNull
  public final TextView tvConfirmorderArrvied2;

  @NonNull
  public final TextView tvConfirmorderCanUseSum;

  @NonNull
  public final TextView tvConfirmorderChoiceAddress;

  @NonNull
  public final TextView tvConfirmorderCommit;

  @NonNull
  public final TextView tvConfirmorderCommitFee;

  @NonNull
  public final TextView tvConfirmorderEnvelopeArrived;

  @NonNull
  public final TextView tvConfirmorderFee;

  @NonNull
  public final TextView tvConfirmorderIntefralArrived;

  @NonNull
  public final TextView tvConfirmorderIntegralRule;

  @NonNull
  public final TextView tvConfirmorderPaid;

  @NonNull
  public final TextView tvConfirmorderPhone;

  @NonNull
  public final TextView tvConfirmorderReceiver;

  @NonNull
  public final TextView tvConfirmorderRedCanUseSum;

  @NonNull
  public final TextView tvConfirmorderTotalFee;

  @NonNull
  public final TextView tvConfirmorderTotalFeeLocation;

  @NonNull
  public final TextView tvConfirmorderTotalSum;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDeliveryStyle;

  @NonNull
  public final TextView tvDeliveryStyleResult;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvPaymentStyle;

  @NonNull
  public final TextView tvPaymentStyleResult;

  @NonNull
  public final TextView txtAllowance;

  /**
   * Private so instances come only from bind, which has already checked every view for null. Many
   * parameters share a type, so the argument order in bind must match this parameter order
   * exactly: a swap would still compile but put views in the wrong fields.
   */
  private ActivityConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etLeaveMessage, @NonNull ImageView imgConfirmorderBack,
      @NonNull RelativeLayout layRLConfirmorderActionbar,
      @NonNull RelativeLayout layRLConfirmorderAddress,
      @NonNull RelativeLayout layRLConfirmorderBottom,
      @NonNull RelativeLayout layRLConfirmorderCoupon,
      @NonNull RelativeLayout layRLConfirmorderEnvelope, @NonNull MyNestedScrollView mySv,
      @NonNull RelativeLayout reComfirmorderLayout, @NonNull RelativeLayout relativelayout,
      @NonNull RelativeLayout rlAllowance, @NonNull RelativeLayout rlBill,
      @NonNull RelativeLayout rlDeliveryStyle, @NonNull RelativeLayout rlLookAll,
      @NonNull RelativeLayout rlPaymentStyle, @NonNull RecyclerView rvConfirmorderList,
      @NonNull SwitchButton sbConfirmorderSwitch, @NonNull SwitchButton swSwitch,
      @NonNull TextView tvCertification, @NonNull TextView tvConfirmorderAddress,
      @NonNull TextView tvConfirmorderArrvied, @NonNull TextView tvConfirmorderArrvied2,
      @NonNull TextView tvConfirmorderCanUseSum, @NonNull TextView tvConfirmorderChoiceAddress,
      @NonNull TextView tvConfirmorderCommit, @NonNull TextView tvConfirmorderCommitFee,
      @NonNull TextView tvConfirmorderEnvelopeArrived, @NonNull TextView tvConfirmorderFee,
      @NonNull TextView tvConfirmorderIntefralArrived, @NonNull TextView tvConfirmorderIntegralRule,
      @NonNull TextView tvConfirmorderPaid, @NonNull TextView tvConfirmorderPhone,
      @NonNull TextView tvConfirmorderReceiver, @NonNull TextView tvConfirmorderRedCanUseSum,
      @NonNull TextView tvConfirmorderTotalFee, @NonNull TextView tvConfirmorderTotalFeeLocation,
      @NonNull TextView tvConfirmorderTotalSum, @NonNull TextView tvDefault,
      @NonNull TextView tvDeliveryStyle, @NonNull TextView tvDeliveryStyleResult,
      @NonNull TextView tvInvoiceName, @NonNull TextView tvLookAll,
      @NonNull TextView tvPaymentStyle, @NonNull TextView tvPaymentStyleResult,
      @NonNull TextView txtAllowance) {
    // Plain assignments with no checks; the @NonNull annotations are lint hints only, and the
    // non-null guarantee comes from the lookups in bind.
    this.rootView = rootView;
    this.etLeaveMessage = etLeaveMessage;
    this.imgConfirmorderBack = imgConfirmorderBack;
    this.layRLConfirmorderActionbar = layRLConfirmorderActionbar;
    this.layRLConfirmorderAddress = layRLConfirmorderAddress;
    this.layRLConfirmorderBottom = layRLConfirmorderBottom;
    this.layRLConfirmorderCoupon = layRLConfirmorderCoupon;
    this.layRLConfirmorderEnvelope = layRLConfirmorderEnvelope;
    this.mySv = mySv;
    this.reComfirmorderLayout = reComfirmorderLayout;
    this.relativelayout = relativelayout;
    this.rlAllowance = rlAllowance;
    this.rlBill = rlBill;
    this.rlDeliveryStyle = rlDeliveryStyle;
    this.rlLookAll = rlLookAll;
    this.rlPaymentStyle = rlPaymentStyle;
    this.rvConfirmorderList = rvConfirmorderList;
    this.sbConfirmorderSwitch = sbConfirmorderSwitch;
    this.swSwitch = swSwitch;
    this.tvCertification = tvCertification;
    this.tvConfirmorderAddress = tvConfirmorderAddress;
    this.tvConfirmorderArrvied = tvConfirmorderArrvied;
    this.tvConfirmorderArrvied2 = tvConfirmorderArrvied2;
    this.tvConfirmorderCanUseSum = tvConfirmorderCanUseSum;
    this.tvConfirmorderChoiceAddress = tvConfirmorderChoiceAddress;
    this.tvConfirmorderCommit = tvConfirmorderCommit;
    this.tvConfirmorderCommitFee = tvConfirmorderCommitFee;
    this.tvConfirmorderEnvelopeArrived = tvConfirmorderEnvelopeArrived;
    this.tvConfirmorderFee = tvConfirmorderFee;
    this.tvConfirmorderIntefralArrived = tvConfirmorderIntefralArrived;
    this.tvConfirmorderIntegralRule = tvConfirmorderIntegralRule;
    this.tvConfirmorderPaid = tvConfirmorderPaid;
    this.tvConfirmorderPhone = tvConfirmorderPhone;
    this.tvConfirmorderReceiver = tvConfirmorderReceiver;
    this.tvConfirmorderRedCanUseSum = tvConfirmorderRedCanUseSum;
    this.tvConfirmorderTotalFee = tvConfirmorderTotalFee;
    this.tvConfirmorderTotalFeeLocation = tvConfirmorderTotalFeeLocation;
    this.tvConfirmorderTotalSum = tvConfirmorderTotalSum;
    this.tvDefault = tvDefault;
    this.tvDeliveryStyle = tvDeliveryStyle;
    this.tvDeliveryStyleResult = tvDeliveryStyleResult;
    this.tvInvoiceName = tvInvoiceName;
    this.tvLookAll = tvLookAll;
    this.tvPaymentStyle = tvPaymentStyle;
    this.tvPaymentStyleResult = tvPaymentStyleResult;
    this.txtAllowance = txtAllowance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call; every public field is a descendant of it,
    // because bind searched only below this root.
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root element's layout_ attributes are not resolved
   * against any parent and nothing is attached.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the attach branch in the three-argument
    // form is never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent. The parent is still passed so the root gets layout
    // parameters built for that parent's type.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // parent is dereferenced only in this branch, so a null parent is accepted when attachToParent
    // is false but must be non-null when it is true.
    if (attachToParent) {
      // addView without an index appends the root as the parent's last child, using the layout
      // parameters set during inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so when attachToParent is true the returned views are already
    // part of the parent's hierarchy.
    return bind(root);
  }

  /**
   * Works on any root inflated from a layout with these ids and view types, not only one made by
   * inflate. Each lookup assigns to a typed local, so a view found under the right id but of
   * another class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block gives one exit for every failure: each break skips the return and lands on
    // the error path below, with id still holding the id just tried. Control cannot fall out of
    // the block normally because its last statement returns.
    missingId: {
      // Ids are checked one at a time in this fixed order, so only the first missing one is
      // reported. For example, if both rl_bill and tv_default were absent, the message would name
      // rl_bill, because it is checked earlier.
      id = R.id.et_leave_message;
      // ViewBindings.findChildViewById searches only below rootView, so the root itself never
      // matches. If rootView is not a ViewGroup, this first lookup returns null and the error
      // names et_leave_message.
      EditText etLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveMessage == null) {
        break missingId;
      }

      id = R.id.img_confirmorder_back;
      ImageView imgConfirmorderBack = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmorderBack == null) {
        break missingId;
      }

      id = R.id.layRL_confirmorder_actionbar;
      RelativeLayout layRLConfirmorderActionbar = ViewBindings.findChildViewById(rootView, id);
      if (layRLConfirmorderActionbar == null) {
        break missingId;
      }

      id = R.id.layRL_confirmorder_address;
      RelativeLayout layRLConfirmorderAddress = ViewBindings.findChildViewById(rootView, id);
      if (layRLConfirmorderAddress == null) {
        break missingId;
      }

      id = R.id.layRL_confirmorder_bottom;
      RelativeLayout layRLConfirmorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (layRLConfirmorderBottom == null) {
        break missingId;
      }

      id = R.id.layRL_confirmorder_coupon;
      RelativeLayout layRLConfirmorderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layRLConfirmorderCoupon == null) {
        break missingId;
      }

      id = R.id.layRL_confirmorder_envelope;
      RelativeLayout layRLConfirmorderEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (layRLConfirmorderEnvelope == null) {
        break missingId;
      }

      // The lookup's target type is the app's scroll view class, so the layout must declare that
      // class at this id, not a plain NestedScrollView.
      id = R.id.my_sv;
      MyNestedScrollView mySv = ViewBindings.findChildViewById(rootView, id);
      if (mySv == null) {
        break missingId;
      }

      id = R.id.re_comfirmorder_layout;
      RelativeLayout reComfirmorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reComfirmorderLayout == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.rl_allowance;
      RelativeLayout rlAllowance = ViewBindings.findChildViewById(rootView, id);
      if (rlAllowance == null) {
        break missingId;
      }

      id = R.id.rl_bill;
      RelativeLayout rlBill = ViewBindings.findChildViewById(rootView, id);
      if (rlBill == null) {
        break missingId;
      }

      id = R.id.rl_delivery_style;
      RelativeLayout rlDeliveryStyle = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryStyle == null) {
        break missingId;
      }

      id = R.id.rl_look_all;
      RelativeLayout rlLookAll = ViewBindings.findChildViewById(rootView, id);
      if (rlLookAll == null) {
        break missingId;
      }

      id = R.id.rl_payment_style;
      RelativeLayout rlPaymentStyle = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentStyle == null) {
        break missingId;
      }

      // Only the view's presence is checked; no adapter or layout manager is set here.
      id = R.id.rv_confirmorder_list;
      RecyclerView rvConfirmorderList = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmorderList == null) {
        break missingId;
      }

      id = R.id.sb_confirmorder_switch;
      SwitchButton sbConfirmorderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbConfirmorderSwitch == null) {
        break missingId;
      }

      id = R.id.sw_switch;
      SwitchButton swSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swSwitch == null) {
        break missingId;
      }

      // Each lookup uses a compile-time R.id constant, so renaming an id in the layout breaks the
      // build here until the matching constant is changed.
      id = R.id.tv_certification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_address;
      TextView tvConfirmorderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_arrvied;
      TextView tvConfirmorderArrvied = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderArrvied == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_arrvied2;
      TextView tvConfirmorderArrvied2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderArrvied2 == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_canUseSum;
      TextView tvConfirmorderCanUseSum = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderCanUseSum == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_choiceAddress;
      TextView tvConfirmorderChoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderChoiceAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_commit;
      TextView tvConfirmorderCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderCommit == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_commitFee;
      TextView tvConfirmorderCommitFee = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderCommitFee == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_envelopeArrived;
      TextView tvConfirmorderEnvelopeArrived = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderEnvelopeArrived == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_fee;
      TextView tvConfirmorderFee = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderFee == null) {
        break missingId;
      }

      // The lookup matches the resource name exactly as written; the field name and id follow the
      // same spelling so the constructor argument lines up.
      id = R.id.tv_confirmorder_intefralArrived;
      TextView tvConfirmorderIntefralArrived = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderIntefralArrived == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_integralRule;
      TextView tvConfirmorderIntegralRule = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderIntegralRule == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_paid;
      TextView tvConfirmorderPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderPaid == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_phone;
      TextView tvConfirmorderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderPhone == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_receiver;
      TextView tvConfirmorderReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderReceiver == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_redCanUseSum;
      TextView tvConfirmorderRedCanUseSum = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderRedCanUseSum == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_totalFee;
      TextView tvConfirmorderTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderTotalFee == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_totalFeeLocation;
      TextView tvConfirmorderTotalFeeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderTotalFeeLocation == null) {
        break missingId;
      }

      id = R.id.tv_confirmorder_totalSum;
      TextView tvConfirmorderTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmorderTotalSum == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delivery_style;
      TextView tvDeliveryStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStyle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_style_result;
      TextView tvDeliveryStyleResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStyleResult == null) {
        break missingId;
      }

      id = R.id.tv_invoice_name;
      TextView tvInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tv_payment_style;
      TextView tvPaymentStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStyle == null) {
        break missingId;
      }

      id = R.id.tv_payment_style_result;
      TextView tvPaymentStyleResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStyleResult == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means all 45 views were found.
      id = R.id.txt_allowance;
      TextView txtAllowance = ViewBindings.findChildViewById(rootView, id);
      if (txtAllowance == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityConfirmOrderBinding((RelativeLayout) rootView, etLeaveMessage,
          imgConfirmorderBack, layRLConfirmorderActionbar, layRLConfirmorderAddress,
          layRLConfirmorderBottom, layRLConfirmorderCoupon, layRLConfirmorderEnvelope, mySv,
          reComfirmorderLayout, relativelayout, rlAllowance, rlBill, rlDeliveryStyle, rlLookAll,
          rlPaymentStyle, rvConfirmorderList, sbConfirmorderSwitch, swSwitch, tvCertification,
          tvConfirmorderAddress, tvConfirmorderArrvied, tvConfirmorderArrvied2,
          tvConfirmorderCanUseSum, tvConfirmorderChoiceAddress, tvConfirmorderCommit,
          tvConfirmorderCommitFee, tvConfirmorderEnvelopeArrived, tvConfirmorderFee,
          tvConfirmorderIntefralArrived, tvConfirmorderIntegralRule, tvConfirmorderPaid,
          tvConfirmorderPhone, tvConfirmorderReceiver, tvConfirmorderRedCanUseSum,
          tvConfirmorderTotalFee, tvConfirmorderTotalFeeLocation, tvConfirmorderTotalSum, tvDefault,
          tvDeliveryStyle, tvDeliveryStyleResult, tvInvoiceName, tvLookAll, tvPaymentStyle,
          tvPaymentStyleResult, txtAllowance);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The id always comes from an R.id constant above, so it names a real resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used, not a checked exception, so callers of inflate and bind need
    // no try block. The failure surfaces as a crash that names the missing id, for example
    // "Missing required view with ID: com.alvatix.meimiaomiao:id/rl_bill".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
