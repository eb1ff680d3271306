/*
 * Binds the views of the pay_dialog_layout resource to typed, non-null public fields so callers
 * never call findViewById themselves. Both inflate overloads inflate the layout and pass its root
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up each
 * required id under the root in a fixed order and builds the object only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find. Every field is final and
 * set once by the private constructor, so an instance never changes after bind returns it.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class PayDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the root to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null once an instance exists, because bind calls the
   * constructor only after every lookup has succeeded, so callers need no null checks.
   */
  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ImageView imgPaymentAli;

  @NonNull
  public final ImageView imgPaymentBalance;

  @NonNull
  public final ImageView imgPaymentHuabei;

  @NonNull
  public final ImageView imgPaymentPfo;

  @NonNull
  public final ImageView imgPaymentUnionpay;

  @NonNull
  public final ImageView imgPaymentWechat;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The rb_* radio buttons are independent fields, and this class attaches no listeners and sets
   * no checked state on them, so any selection handling is left to the caller.
   */
  @NonNull
  public final RadioButton rbAliPay;

  @NonNull
  public final RadioButton rbHuabeiPay;

  @NonNull
  public final RadioButton rbPfoPay;

  @NonNull
  public final RadioButton rbUnionpayPay;

  @NonNull
  public final RadioButton rbWxPay;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlHuabeiPay;

  @NonNull
  public final RelativeLayout rlPaymentBalance;

  @NonNull
  public final RelativeLayout rlPfoPay;

  @NonNull
  public final RelativeLayout rlUnionpayPay;

  @NonNull
  public final RelativeLayout rlWxPay;

  @NonNull
  public final TextView tvBalanceMoney;

  @NonNull
  public final TextView tvTitleBalance;

  @NonNull
  public final TextView txtAliName;

  @NonNull
  public final TextView txtHuabeiName;

  @NonNull
  public final TextView txtPfoName;

  /**
   * txt_remain_0 through txt_remain_4 are held as separate fields rather than an array, so code
   * that picks one by index must map the index to the field itself.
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
  public final TextView txtUnionpayName;

  @NonNull
  public final TextView txtWechatName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references.
   */
  private PayDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnPay,
      @NonNull ImageView imgPaymentAli, @NonNull ImageView imgPaymentBalance,
      @NonNull ImageView imgPaymentHuabei, @NonNull ImageView imgPaymentPfo,
      @NonNull ImageView imgPaymentUnionpay, @NonNull ImageView imgPaymentWechat,
      @NonNull ImageView ivCancel, @NonNull RadioButton rbAliPay, @NonNull RadioButton rbHuabeiPay,
      @NonNull RadioButton rbPfoPay, @NonNull RadioButton rbUnionpayPay,
      @NonNull RadioButton rbWxPay, @NonNull RelativeLayout rlAliPay,
      @NonNull RelativeLayout rlHuabeiPay, @NonNull RelativeLayout rlPaymentBalance,
      @NonNull RelativeLayout rlPfoPay, @NonNull RelativeLayout rlUnionpayPay,
      @NonNull RelativeLayout rlWxPay, @NonNull TextView tvBalanceMoney,
      @NonNull TextView tvTitleBalance, @NonNull TextView txtAliName, @NonNull TextView txtHuabeiName,
      @NonNull TextView txtPfoName, @NonNull TextView txtRemain0, @NonNull TextView txtRemain1,
      @NonNull TextView txtRemain2, @NonNull TextView txtRemain3, @NonNull TextView txtRemain4,
      @NonNull TextView txtUnionpayName, @NonNull TextView txtWechatName) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgPaymentAli = imgPaymentAli;
    this.imgPaymentBalance = imgPaymentBalance;
    this.imgPaymentHuabei = imgPaymentHuabei;
    this.imgPaymentPfo = imgPaymentPfo;
    this.imgPaymentUnionpay = imgPaymentUnionpay;
    this.imgPaymentWechat = imgPaymentWechat;
    this.ivCancel = ivCancel;
    this.rbAliPay = rbAliPay;
    this.rbHuabeiPay = rbHuabeiPay;
    this.rbPfoPay = rbPfoPay;
    this.rbUnionpayPay = rbUnionpayPay;
    this.rbWxPay = rbWxPay;
    this.rlAliPay = rlAliPay;
    this.rlHuabeiPay = rlHuabeiPay;
    this.rlPaymentBalance = rlPaymentBalance;
    this.rlPfoPay = rlPfoPay;
    this.rlUnionpayPay = rlUnionpayPay;
    this.rlWxPay = rlWxPay;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvTitleBalance = tvTitleBalance;
    this.txtAliName = txtAliName;
    this.txtHuabeiName = txtHuabeiName;
    this.txtPfoName = txtPfoName;
    this.txtRemain0 = txtRemain0;
    this.txtRemain1 = txtRemain1;
    this.txtRemain2 = txtRemain2;
    this.txtRemain3 = txtRemain3;
    this.txtRemain4 = txtRemain4;
    this.txtUnionpayName = txtUnionpayName;
    this.txtWechatName = txtWechatName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout parameters declared on the layout's root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so it can build layout
    // parameters for the root. The root is then added by hand, so bind sees the same tree whether
    // or not it is attached.
    View root = inflater.inflate(R.layout.pay_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup. A failed lookup breaks out of this labeled block
    // with id still holding that id, so only the first missing view in this order is reported. For
    // example, if btn_pay is found but img_payment_ali is not, id equals R.id.img_payment_ali when
    // control reaches the code after the block.
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById searches the views below rootView for this id and returns null when none
      // matches, which is what the check after each lookup relies on.
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.img_payment_ali;
      ImageView imgPaymentAli = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentAli == null) {
        break missingId;
      }

      id = R.id.img_payment_balance;
      ImageView imgPaymentBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentBalance == null) {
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

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rb_ali_pay;
      RadioButton rbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rbAliPay == null) {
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

      id = R.id.rl_ali_pay;
      RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rl_huabei_pay;
      RelativeLayout rlHuabeiPay = ViewBindings.findChildViewById(rootView, id);
      if (rlHuabeiPay == null) {
        break missingId;
      }

      id = R.id.rl_payment_balance;
      RelativeLayout rlPaymentBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentBalance == null) {
        break missingId;
      }

      id = R.id.rl_pfo_pay;
      RelativeLayout rlPfoPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPfoPay == null) {
        break missingId;
      }

      id = R.id.rl_unionpay_pay;
      RelativeLayout rlUnionpayPay = ViewBindings.findChildViewById(rootView, id);
      if (rlUnionpayPay == null) {
        break missingId;
      }

      id = R.id.rl_wx_pay;
      RelativeLayout rlWxPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWxPay == null) {
        break missingId;
      }

      id = R.id.tv_balance_money;
      TextView tvBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_balance;
      TextView tvTitleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBalance == null) {
        break missingId;
      }

      id = R.id.txt_ali_name;
      TextView txtAliName = ViewBindings.findChildViewById(rootView, id);
      if (txtAliName == null) {
        break missingId;
      }

      id = R.id.txt_huabei_name;
      TextView txtHuabeiName = ViewBindings.findChildViewById(rootView, id);
      if (txtHuabeiName == null) {
        break missingId;
      }

      id = R.id.txt_pfo_name;
      TextView txtPfoName = ViewBindings.findChildViewById(rootView, id);
      if (txtPfoName == null) {
        break missingId;
      }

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

      id = R.id.txt_unionpay_name;
      TextView txtUnionpayName = ViewBindings.findChildViewById(rootView, id);
      if (txtUnionpayName == null) {
        break missingId;
      }

      id = R.id.txt_wechat_name;
      TextView txtWechatName = ViewBindings.findChildViewById(rootView, id);
      if (txtWechatName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new PayDialogLayoutBinding((LinearLayout) rootView, btnPay, imgPaymentAli,
          imgPaymentBalance, imgPaymentHuabei, imgPaymentPfo, imgPaymentUnionpay, imgPaymentWechat,
          ivCancel, rbAliPay, rbHuabeiPay, rbPfoPay, rbUnionpayPay, rbWxPay, rlAliPay, rlHuabeiPay,
          rlPaymentBalance, rlPfoPay, rlUnionpayPay, rlWxPay, tvBalanceMoney, tvTitleBalance,
          txtAliName, txtHuabeiName, txtPfoName, txtRemain0, txtRemain1, txtRemain2, txtRemain3,
          txtRemain4, txtUnionpayName, txtWechatName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/img_payment_ali. It throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no try block, but a layout
    // lacking any required id fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
