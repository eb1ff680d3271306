/*
 * Binds the views of the activity_payment_phone_maintain layout to typed fields, so callers reach
 * each child without looking it up again. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind resolves every required child by id, casts the root to
 * LinearLayout and passes everything to the private constructor. An instance therefore exists only
 * when all children were found; otherwise bind throws before any object is made.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Holds one final reference per required child, all set once in the constructor, so every
 * reference belongs to the same view tree that was passed to bind.
 */
public final class ActivityPaymentPhoneMaintainBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot; bind casts the incoming root to LinearLayout, so a
   * layout whose root is another type fails with ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView imgPaymentBack;

  @NonNull
  public final ImageView imgPaymentBalance;

  @NonNull
  public final ImageView imgPaymentWechat;

  @NonNull
  public final ImageView imgPaymentZfb;

  @NonNull
  public final LinearLayout llPayAll;

  @NonNull
  public final RelativeLayout rlPaymentBalance;

  @NonNull
  public final RelativeLayout rlPaymentWechat;

  @NonNull
  public final RelativeLayout rlPaymentZfb;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvPaymentAmount;

  /**
   * Private so that bind, which checks every child first, is the only way to obtain an instance.
   */
  private ActivityPaymentPhoneMaintainBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView imgPaymentBack, @NonNull ImageView imgPaymentBalance,
      @NonNull ImageView imgPaymentWechat, @NonNull ImageView imgPaymentZfb,
      @NonNull LinearLayout llPayAll, @NonNull RelativeLayout rlPaymentBalance,
      @NonNull RelativeLayout rlPaymentWechat, @NonNull RelativeLayout rlPaymentZfb,
      @NonNull TextView tvBalance, @NonNull TextView tvMark, @NonNull TextView tvPaymentAmount) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgPaymentBack = imgPaymentBack;
    this.imgPaymentBalance = imgPaymentBalance;
    this.imgPaymentWechat = imgPaymentWechat;
    this.imgPaymentZfb = imgPaymentZfb;
    this.llPayAll = llPayAll;
    this.rlPaymentBalance = rlPaymentBalance;
    this.rlPaymentWechat = rlPaymentWechat;
    this.rlPaymentZfb = rlPaymentZfb;
    this.tvBalance = tvBalance;
    this.tvMark = tvMark;
    this.tvPaymentAmount = tvPaymentAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and must be placed by the caller, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityPaymentPhoneMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPhoneMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done by hand afterwards, because passing true
    // would make inflate return the parent rather than the layout root, and bind needs the layout
    // root; the parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.activity_payment_phone_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPhoneMaintainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById is generic, so if a view with this id exists but is not a Button, the
      // assignment throws ClassCastException instead of yielding null.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.img_payment_back;
      ImageView imgPaymentBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentBack == null) {
        break missingId;
      }

      id = R.id.img_payment_balance;
      ImageView imgPaymentBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentBalance == null) {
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

      id = R.id.ll_pay_all;
      LinearLayout llPayAll = ViewBindings.findChildViewById(rootView, id);
      if (llPayAll == null) {
        break missingId;
      }

      id = R.id.rl_payment_balance;
      RelativeLayout rlPaymentBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentBalance == null) {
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

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; field order here must match the
      // constructor's parameter order, since several neighbouring parameters share a type and a
      // swap would still compile.
      return new ActivityPaymentPhoneMaintainBinding((LinearLayout) rootView, btnPay,
          imgPaymentBack, imgPaymentBalance, imgPaymentWechat, imgPaymentZfb, llPayAll,
          rlPaymentBalance, rlPaymentWechat, rlPaymentZfb, tvBalance, tvMark, tvPaymentAmount);
    }
    // Reached only through a break, with id still holding the failed lookup's id: if tv_mark is
    // absent, id equals R.id.tv_mark, the message carries its full resource name in
    // package:type/entry form, and tv_payment_amount is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
