/*
 * Binds the activity_payment_balance layout, rooted in a LinearLayout, to nine typed child views:
 * a back image, a LinearLayout and seven TextViews. Both inflate overloads end in bind, which can
 * also wrap a root that is already inflated. bind resolves each id beneath the root in declaration
 * order; at the first one missing it throws a NullPointerException carrying that id's resource
 * name instead of building a partial binding. The fields are public and final and are set once in
 * the private constructor, so the views they hold stay the ones found at bind time.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityPaymentBalanceBinding implements ViewBinding {
  /**
   * Private and read through getRoot, whose return type is narrowed to LinearLayout to match the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPaymentBack;

  @NonNull
  public final LinearLayout llHaveNoPwd;

  @NonNull
  public final TextView tvHaveBalance;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvRemainBalance;

  @NonNull
  public final TextView tvUseBalance;

  @NonNull
  public final TextView tvUsePayPwd;

  private ActivityPaymentBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPaymentBack, @NonNull LinearLayout llHaveNoPwd,
      @NonNull TextView tvHaveBalance, @NonNull TextView tvOrder, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvPayNow, @NonNull TextView tvRemainBalance,
      @NonNull TextView tvUseBalance, @NonNull TextView tvUsePayPwd) {
    this.rootView = rootView;
    this.imgPaymentBack = imgPaymentBack;
    this.llHaveNoPwd = llHaveNoPwd;
    this.tvHaveBalance = tvHaveBalance;
    this.tvOrder = tvOrder;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayNow = tvPayNow;
    this.tvRemainBalance = tvRemainBalance;
    this.tvUseBalance = tvUseBalance;
    this.tvUsePayPwd = tvUsePayPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the inflater only borrows parent for layout params. The
    // manual addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_payment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in id.
    int id;
    missingId: {
      id = R.id.img_payment_back;
      // Returns null both when no child has this id and when rootView is not a ViewGroup, so a
      // leaf view passed as the root fails on this first lookup.
      ImageView imgPaymentBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentBack == null) {
        break missingId;
      }

      id = R.id.ll_have_no_pwd;
      LinearLayout llHaveNoPwd = ViewBindings.findChildViewById(rootView, id);
      if (llHaveNoPwd == null) {
        break missingId;
      }

      id = R.id.tv_have_balance;
      TextView tvHaveBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveBalance == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_now;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tv_remain_balance;
      TextView tvRemainBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainBalance == null) {
        break missingId;
      }

      id = R.id.tv_use_balance;
      TextView tvUseBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUseBalance == null) {
        break missingId;
      }

      id = R.id.tv_use_pay_pwd;
      TextView tvUsePayPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePayPwd == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the LinearLayout cast throws
      // ClassCastException for a root of any other type.
      return new ActivityPaymentBalanceBinding((LinearLayout) rootView, imgPaymentBack, llHaveNoPwd,
          tvHaveBalance, tvOrder, tvOrderPrice, tvPayNow, tvRemainBalance, tvUseBalance,
          tvUsePayPwd);
    }
    // Example: a root missing both tv_pay_now and tv_use_pay_pwd reaches here with id still set to
    // tv_pay_now, since that check comes first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
