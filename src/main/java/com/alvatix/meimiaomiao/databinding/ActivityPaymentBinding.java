/*
 * Binds the views of the activity_payment layout to typed final fields, so callers reach each
 * child view without repeated lookups or casts. Control runs from the one-argument inflate to the
 * three-argument inflate to bind. bind looks up every child by its ID in a fixed order and only
 * then calls the private constructor. getRoot hands back the top view. Each field is set once in
 * the constructor and never changes afterwards. If any required view is absent, bind throws before
 * building an object, so a half-filled binding is never returned.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

/**
 * Holds one reference per bound view plus the root; it has no other state and no behaviour beyond
 * the lookups in bind.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts it to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields from here on are public and final, so callers can read them directly but cannot swap in
   * another view after binding.
   */
  @NonNull
  public final Button btnPayImmediate;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView imgPaymentBalance;

  @NonNull
  public final ImageView imgPaymentCorporateTransfer;

  @NonNull
  public final ImageView imgPaymentHuabei;

  @NonNull
  public final ImageView imgPaymentPfo;

  @NonNull
  public final ImageView imgPaymentUnionpay;

  @NonNull
  public final ImageView imgPaymentWechat;

  @NonNull
  public final ImageView imgPaymentZfb;

  @NonNull
  public final ImageView imgUnionpayRec;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llPayAll;

  /**
   * The seven rb-prefixed radio buttons are separate fields; nothing in this class links their
   * checked states, so any exclusive selection must come from the layout or the caller.
   */
  @NonNull
  public final RadioButton rbAliPay;

  @NonNull
  public final RadioButton rbBalancePay;

  @NonNull
  public final RadioButton rbCorporateTransferPay;

  @NonNull
  public final RadioButton rbHuabeiPay;

  @NonNull
  public final RadioButton rbPfoPay;

  @NonNull
  public final RadioButton rbUnionpayPay;

  @NonNull
  public final RadioButton rbWxPay;

  /**
   * The RelativeLayout fields are the row containers found in bind; their children are reached
   * through the other fields, not through these containers.
   */
  @NonNull
  public final RelativeLayout rlHuabei;

  @NonNull
  public final RelativeLayout rlPaymentArrow;

  @NonNull
  public final RelativeLayout rlPaymentBalance;

  @NonNull
  public final RelativeLayout rlPaymentCorporateTransfer;

  @NonNull
  public final RelativeLayout rlPaymentPfo;

  @NonNull
  public final RelativeLayout rlPaymentUnionpay;

  @NonNull
  public final RelativeLayout rlPaymentWechat;

  @NonNull
  public final RelativeLayout rlPaymentZfb;

  @NonNull
  public final RelativeLayout rlUnionpay;

  /**
   * Typed as the androidx appcompat Toolbar, so the layout's view at this ID must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHasBalance;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvTitleBalance;

  @NonNull
  public final TextView tvTitleCt;

  @NonNull
  public final TextView tvTitlePfo;

  @NonNull
  public final TextView tvTitleWechat;

  @NonNull
  public final TextView tvTitleZfb;

  /**
   * Despite the tv prefix this field is a MaterialButton, so callers get the button API here, and
   * the layout must supply a MaterialButton at tv_wx_red.
   */
  @NonNull
  public final MaterialButton tvWxRed;

  @NonNull
  public final TextView txtHuabei;

  /**
   * txtRemain0 through txtRemain5 are six independent fields rather than an array; code that walks
   * them in order has to name each one.
   */
  @NonNull
  public final TextView txtRemain0;

  @NonNull
  public final TextView txtRemain1;

  @NonNull
  public final TextView txtRemain2;

  @NonNull
  public final TextView txtRemain3;

  @NonNull
  public final TextView txtRemain4;

  @NonNull
  public final TextView txtRemain5;

  @NonNull
  public final TextView txtUnionpayInfo;

  @NonNull
  public final TextView txtUnionpayName;

  /**
   * The five wx-prefixed fields are bound like all the others; they are required too, so removing
   * one from the layout makes bind throw.
   */
  @NonNull
  public final ImageView wxImage;

  @NonNull
  public final TextView wxNumber;

  @NonNull
  public final RadioButton wxRb;

  @NonNull
  public final RelativeLayout wxRelative;

  @NonNull
  public final TextView wxTitle;

  /**
   * Private, so the only way to obtain an instance is through bind. The constructor performs no
   * null checks of its own and relies on bind having confirmed every view first. Parameters follow
   * the field order one for one.
   */
  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayImmediate,
      @NonNull CheckBox cbAgreement, @NonNull ImageView imgPaymentBalance,
      @NonNull ImageView imgPaymentCorporateTransfer, @NonNull ImageView imgPaymentHuabei,
      @NonNull ImageView imgPaymentPfo, @NonNull ImageView imgPaymentUnionpay,
      @NonNull ImageView imgPaymentWechat, @NonNull ImageView imgPaymentZfb,
      @NonNull ImageView imgUnionpayRec, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llPayAll, @NonNull RadioButton rbAliPay,
      @NonNull RadioButton rbBalancePay, @NonNull RadioButton rbCorporateTransferPay,
      @NonNull RadioButton rbHuabeiPay, @NonNull RadioButton rbPfoPay,
      @NonNull RadioButton rbUnionpayPay, @NonNull RadioButton rbWxPay,
      @NonNull RelativeLayout rlHuabei, @NonNull RelativeLayout rlPaymentArrow,
      @NonNull RelativeLayout rlPaymentBalance, @NonNull RelativeLayout rlPaymentCorporateTransfer,
      @NonNull RelativeLayout rlPaymentPfo, @NonNull RelativeLayout rlPaymentUnionpay,
      @NonNull RelativeLayout rlPaymentWechat, @NonNull RelativeLayout rlPaymentZfb,
      @NonNull RelativeLayout rlUnionpay, @NonNull Toolbar toolbar, @NonNull TextView tvBalance,
      @NonNull TextView tvClick, @NonNull TextView tvDetail, @NonNull TextView tvHasBalance,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvTitleBalance,
      @NonNull TextView tvTitleCt, @NonNull TextView tvTitlePfo, @NonNull TextView tvTitleWechat,
      @NonNull TextView tvTitleZfb, @NonNull MaterialButton tvWxRed, @NonNull TextView txtHuabei,
      @NonNull TextView txtRemain0, @NonNull TextView txtRemain1, @NonNull TextView txtRemain2,
      @NonNull TextView txtRemain3, @NonNull TextView txtRemain4, @NonNull TextView txtRemain5,
      @NonNull TextView txtUnionpayInfo, @NonNull TextView txtUnionpayName,
      @NonNull ImageView wxImage, @NonNull TextView wxNumber, @NonNull RadioButton wxRb,
      @NonNull RelativeLayout wxRelative, @NonNull TextView wxTitle) {
    // Plain assignments with no side effects; their order does not matter, since no field is read
    // during construction.
    this.rootView = rootView;
    this.btnPayImmediate = btnPayImmediate;
    this.cbAgreement = cbAgreement;
    this.imgPaymentBalance = imgPaymentBalance;
    this.imgPaymentCorporateTransfer = imgPaymentCorporateTransfer;
    this.imgPaymentHuabei = imgPaymentHuabei;
    this.imgPaymentPfo = imgPaymentPfo;
    this.imgPaymentUnionpay = imgPaymentUnionpay;
    this.imgPaymentWechat = imgPaymentWechat;
    this.imgPaymentZfb = imgPaymentZfb;
    this.imgUnionpayRec = imgUnionpayRec;
    this.llAgreement = llAgreement;
    this.llPayAll = llPayAll;
    this.rbAliPay = rbAliPay;
    this.rbBalancePay = rbBalancePay;
    this.rbCorporateTransferPay = rbCorporateTransferPay;
    this.rbHuabeiPay = rbHuabeiPay;
    this.rbPfoPay = rbPfoPay;
    this.rbUnionpayPay = rbUnionpayPay;
    this.rbWxPay = rbWxPay;
    this.rlHuabei = rlHuabei;
    this.rlPaymentArrow = rlPaymentArrow;
    this.rlPaymentBalance = rlPaymentBalance;
    this.rlPaymentCorporateTransfer = rlPaymentCorporateTransfer;
    this.rlPaymentPfo = rlPaymentPfo;
    this.rlPaymentUnionpay = rlPaymentUnionpay;
    this.rlPaymentWechat = rlPaymentWechat;
    this.rlPaymentZfb = rlPaymentZfb;
    this.rlUnionpay = rlUnionpay;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvClick = tvClick;
    this.tvDetail = tvDetail;
    this.tvHasBalance = tvHasBalance;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvTitleBalance = tvTitleBalance;
    this.tvTitleCt = tvTitleCt;
    this.tvTitlePfo = tvTitlePfo;
    this.tvTitleWechat = tvTitleWechat;
    this.tvTitleZfb = tvTitleZfb;
    this.tvWxRed = tvWxRed;
    this.txtHuabei = txtHuabei;
    this.txtRemain0 = txtRemain0;
    this.txtRemain1 = txtRemain1;
    this.txtRemain2 = txtRemain2;
    this.txtRemain3 = txtRemain3;
    this.txtRemain4 = txtRemain4;
    this.txtRemain5 = txtRemain5;
    this.txtUnionpayInfo = txtUnionpayInfo;
    this.txtUnionpayName = txtUnionpayName;
    this.wxImage = wxImage;
    this.wxNumber = wxNumber;
    this.wxRb = wxRb;
    this.wxRelative = wxRelative;
    this.wxTitle = wxTitle;
  }

  /**
   * Returns the same root instance on every call, narrowed from ViewBinding's View return type to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Under standard LayoutInflater behaviour, the root's layout_
   * attributes then have no parent to be resolved against.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. Inflating with attach set to
    // true would return the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      // Attaches after inflation, so the root joins the parent before any view is looked up; a
      // failed lookup in bind therefore still leaves the root added to the parent.
      parent.addView(root);
    }
    // Delegates all lookups to bind, so both inflate paths and direct bind calls share one set of
    // checks.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. rootView itself is never matched by an ID;
   * only views below it are searched.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The first view that cannot be found ends the lookup and is reported by its ID.
    int id;
    // Labelled block: each break jumps past the return straight to the throw, with id still
    // holding the ID whose lookup just failed.
    missingId: {
      // id is assigned before each lookup so that a break always reports the right view. For
      // example, if btn_pay_immediate is found but cb_agreement is not, id equals
      // R.id.cb_agreement when control leaves the block.
      id = R.id.btn_pay_immediate;
      // findChildViewById returns null when nothing below rootView has this ID. The result type is
      // inferred from the variable, so a view of the wrong class fails with ClassCastException,
      // not with the missing-view error.
      Button btnPayImmediate = ViewBindings.findChildViewById(rootView, id);
      if (btnPayImmediate == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, so when several views are missing, only the first in this
      // sequence is reported.
      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.img_payment_balance;
      ImageView imgPaymentBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentBalance == null) {
        break missingId;
      }

      id = R.id.img_payment_corporate_transfer;
      ImageView imgPaymentCorporateTransfer = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentCorporateTransfer == null) {
        break missingId;
      }

      id = R.id.img_payment_huabei;
      ImageView imgPaymentHuabei = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentHuabei == null) {
        break missingId;
      }

      id = R.id.img_payment_pfo;
      ImageView imgPaymentPfo = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentPfo == null) {
        break missingId;
      }

      id = R.id.img_payment_unionpay;
      ImageView imgPaymentUnionpay = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentUnionpay == null) {
        break missingId;
      }

      id = R.id.img_payment_wechat;
      ImageView imgPaymentWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentWechat == null) {
        break missingId;
      }

      id = R.id.img_payment_zfb;
      ImageView imgPaymentZfb = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentZfb == null) {
        break missingId;
      }

      id = R.id.img_unionpay_rec;
      ImageView imgUnionpayRec = ViewBindings.findChildViewById(rootView, id);
      if (imgUnionpayRec == null) {
        break missingId;
      }

      // The two LinearLayout children are checked like every other view; none of the lookups here
      // is optional.
      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_pay_all;
      LinearLayout llPayAll = ViewBindings.findChildViewById(rootView, id);
      if (llPayAll == null) {
        break missingId;
      }

      id = R.id.rb_ali_pay;
      RadioButton rbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rbAliPay == null) {
        break missingId;
      }

      id = R.id.rb_balance_pay;
      RadioButton rbBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (rbBalancePay == null) {
        break missingId;
      }

      id = R.id.rb_corporate_transfer_pay;
      RadioButton rbCorporateTransferPay = ViewBindings.findChildViewById(rootView, id);
      if (rbCorporateTransferPay == null) {
        break missingId;
      }

      id = R.id.rb_huabei_pay;
      RadioButton rbHuabeiPay = ViewBindings.findChildViewById(rootView, id);
      if (rbHuabeiPay == null) {
        break missingId;
      }

      id = R.id.rb_pfo_pay;
      RadioButton rbPfoPay = ViewBindings.findChildViewById(rootView, id);
      if (rbPfoPay == null) {
        break missingId;
      }

      id = R.id.rb_unionpay_pay;
      RadioButton rbUnionpayPay = ViewBindings.findChildViewById(rootView, id);
      if (rbUnionpayPay == null) {
        break missingId;
      }

      id = R.id.rb_wx_pay;
      RadioButton rbWxPay = ViewBindings.findChildViewById(rootView, id);
      if (rbWxPay == null) {
        break missingId;
      }

      // Row containers are checked after the radio buttons. A layout missing both a button and a
      // row reports the button.
      id = R.id.rl_huabei;
      RelativeLayout rlHuabei = ViewBindings.findChildViewById(rootView, id);
      if (rlHuabei == null) {
        break missingId;
      }

      id = R.id.rl_payment_arrow;
      RelativeLayout rlPaymentArrow = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentArrow == null) {
        break missingId;
      }

      id = R.id.rl_payment_balance;
      RelativeLayout rlPaymentBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentBalance == null) {
        break missingId;
      }

      id = R.id.rl_payment_corporate_transfer;
      RelativeLayout rlPaymentCorporateTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentCorporateTransfer == null) {
        break missingId;
      }

      id = R.id.rl_payment_pfo;
      RelativeLayout rlPaymentPfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentPfo == null) {
        break missingId;
      }

      id = R.id.rl_payment_unionpay;
      RelativeLayout rlPaymentUnionpay = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentUnionpay == null) {
        break missingId;
      }

      id = R.id.rl_payment_wechat;
      RelativeLayout rlPaymentWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentWechat == null) {
        break missingId;
      }

      id = R.id.rl_payment_zfb;
      RelativeLayout rlPaymentZfb = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentZfb == null) {
        break missingId;
      }

      id = R.id.rl_unionpay;
      RelativeLayout rlUnionpay = ViewBindings.findChildViewById(rootView, id);
      if (rlUnionpay == null) {
        break missingId;
      }

      // Matched against the androidx Toolbar type; a platform android.widget.Toolbar at this ID
      // would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_has_balance;
      TextView tvHasBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBalance == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_balance;
      TextView tvTitleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBalance == null) {
        break missingId;
      }

      id = R.id.tv_title_ct;
      TextView tvTitleCt = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCt == null) {
        break missingId;
      }

      id = R.id.tv_title_pfo;
      TextView tvTitlePfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePfo == null) {
        break missingId;
      }

      id = R.id.tv_title_wechat;
      TextView tvTitleWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWechat == null) {
        break missingId;
      }

      id = R.id.tv_title_zfb;
      TextView tvTitleZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleZfb == null) {
        break missingId;
      }

      // Inferred as MaterialButton here, matching the field type, so a plain TextView at tv_wx_red
      // would throw ClassCastException during this lookup.
      id = R.id.tv_wx_red;
      MaterialButton tvWxRed = ViewBindings.findChildViewById(rootView, id);
      if (tvWxRed == null) {
        break missingId;
      }

      id = R.id.txt_huabei;
      TextView txtHuabei = ViewBindings.findChildViewById(rootView, id);
      if (txtHuabei == null) {
        break missingId;
      }

      // The six txt_remain lookups run in index order 0 to 5. If txt_remain_3 is missing, id
      // equals R.id.txt_remain_3 when control leaves the block.
      id = R.id.txt_remain_0;
      TextView txtRemain0 = ViewBindings.findChildViewById(rootView, id);
      if (txtRemain0 == null) {
        break missingId;
      }

      id = R.id.txt_remain_1;
      TextView txtRemain1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRemain1 == null) {
        break missingId;
      }

      id = R.id.txt_remain_2;
      TextView txtRemain2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRemain2 == null) {
        break missingId;
      }

      id = R.id.txt_remain_3;
      TextView txtRemain3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRemain3 == null) {
        break missingId;
      }

      id = R.id.txt_remain_4;
      TextView txtRemain4 = ViewBindings.findChildViewById(rootView, id);
      if (txtRemain4 == null) {
        break missingId;
      }

      id = R.id.txt_remain_5;
      TextView txtRemain5 = ViewBindings.findChildViewById(rootView, id);
      if (txtRemain5 == null) {
        break missingId;
      }

      id = R.id.txt_unionpay_info;
      TextView txtUnionpayInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtUnionpayInfo == null) {
        break missingId;
      }

      id = R.id.txt_unionpay_name;
      TextView txtUnionpayName = ViewBindings.findChildViewById(rootView, id);
      if (txtUnionpayName == null) {
        break missingId;
      }

      // The wx-prefixed views are checked last among the groups. A missing wx view is reported
      // only when every earlier view was found.
      id = R.id.wx_image;
      ImageView wxImage = ViewBindings.findChildViewById(rootView, id);
      if (wxImage == null) {
        break missingId;
      }

      id = R.id.wx_number;
      TextView wxNumber = ViewBindings.findChildViewById(rootView, id);
      if (wxNumber == null) {
        break missingId;
      }

      id = R.id.wx_rb;
      RadioButton wxRb = ViewBindings.findChildViewById(rootView, id);
      if (wxRb == null) {
        break missingId;
      }

      id = R.id.wx_relative;
      RelativeLayout wxRelative = ViewBindings.findChildViewById(rootView, id);
      if (wxRelative == null) {
        break missingId;
      }

      // Final lookup; passing it means every required view exists and the constructor can be
      // called.
      id = R.id.wx_title;
      TextView wxTitle = ViewBindings.findChildViewById(rootView, id);
      if (wxTitle == null) {
        break missingId;
      }

      // Reached only when no lookup hit a break. The cast of rootView is the last point that can
      // fail, with ClassCastException if the root is not a LinearLayout.
      return new ActivityPaymentBinding((LinearLayout) rootView, btnPayImmediate, cbAgreement,
          imgPaymentBalance, imgPaymentCorporateTransfer, imgPaymentHuabei, imgPaymentPfo,
          imgPaymentUnionpay, imgPaymentWechat, imgPaymentZfb, imgUnionpayRec, llAgreement,
          llPayAll, rbAliPay, rbBalancePay, rbCorporateTransferPay, rbHuabeiPay, rbPfoPay,
          rbUnionpayPay, rbWxPay, rlHuabei, rlPaymentArrow, rlPaymentBalance,
          rlPaymentCorporateTransfer, rlPaymentPfo, rlPaymentUnionpay, rlPaymentWechat, rlPaymentZfb,
          rlUnionpay, toolbar, tvBalance, tvClick, tvDetail, tvHasBalance, tvPaymentAmount,
          tvTitleBalance, tvTitleCt, tvTitlePfo, tvTitleWechat, tvTitleZfb, tvWxRed, txtHuabei,
          txtRemain0, txtRemain1, txtRemain2, txtRemain3, txtRemain4, txtRemain5, txtUnionpayInfo,
          txtUnionpayName, wxImage, wxNumber, wxRb, wxRelative, wxTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form for the message, and it throws Resources.NotFoundException if the ID
    // does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException carrying the resource name, for example
    // ending in id/cb_agreement, rather than returning null to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
