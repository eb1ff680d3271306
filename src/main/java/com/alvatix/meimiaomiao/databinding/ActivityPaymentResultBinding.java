/*
 * Binds the views of the activity_payment_result layout to typed fields, following the same
 * inflate-then-bind path: inflate creates the tree from the layout resource, bind finds each
 * required child by id, and the private constructor stores them. bind gives up at the first absent
 * id and throws, so a returned binding always has all seventeen children filled in. getRoot hands
 * back the root that bind received, cast to LinearLayout. The list child is exposed as a
 * RecyclerView, which shows nothing until a caller gives it an adapter and a layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Every field is final and assigned once in the constructor; callers read the child views directly
 * through these public references.
 */
public final class ActivityPaymentResultBinding implements ViewBinding {

  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountBank;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final ImageView imgAboutusBack;

  @NonNull
  public final ImageView imgPaySuccess;

  @NonNull
  public final LinearLayout llBankInfo;

  /**
   * Typed as RecyclerView, so the layout must declare this id on a RecyclerView or the lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAboutusTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLookOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentMoney;

  @NonNull
  public final TextView tvPaymentStyle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSecurityAlert;

  /**
   * Private so instances come only from bind, after each of the seventeen children has been found.
   */
  private ActivityPaymentResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountBank, @NonNull TextView accountName, @NonNull TextView accountNumber,
      @NonNull ImageView imgAboutusBack, @NonNull ImageView imgPaySuccess,
      @NonNull LinearLayout llBankInfo, @NonNull RecyclerView rvList,
      @NonNull TextView tvAboutusTitle, @NonNull TextView tvAddress, @NonNull TextView tvBackHome,
      @NonNull TextView tvInfo, @NonNull TextView tvLookOrder, @NonNull TextView tvName,
      @NonNull TextView tvPaymentMoney, @NonNull TextView tvPaymentStyle,
      @NonNull TextView tvPhone, @NonNull TextView tvSecurityAlert) {
    this.rootView = rootView;
    this.accountBank = accountBank;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.imgAboutusBack = imgAboutusBack;
    this.imgPaySuccess = imgPaySuccess;
    this.llBankInfo = llBankInfo;
    this.rvList = rvList;
    this.tvAboutusTitle = tvAboutusTitle;
    this.tvAddress = tvAddress;
    this.tvBackHome = tvBackHome;
    this.tvInfo = tvInfo;
    this.tvLookOrder = tvLookOrder;
    this.tvName = tvName;
    this.tvPaymentMoney = tvPaymentMoney;
    this.tvPaymentStyle = tvPaymentStyle;
    this.tvPhone = tvPhone;
    this.tvSecurityAlert = tvSecurityAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached with no parent; the caller is then responsible for placing
    // getRoot() in the window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching is requested, because inflate with true
    // returns the parent instead of the layout root; the parent argument still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_payment_result, parent, false);
    // Attaching happens only after inflation succeeds and before bind, so the view is already in
    // the parent even if bind later throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each step overwrites id before the lookup, which is what lets the code after the block
      // report exactly which lookup failed.
      id = R.id.account_bank;
      TextView accountBank = ViewBindings.findChildViewById(rootView, id);
      if (accountBank == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.img_aboutus_back;
      ImageView imgAboutusBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutusBack == null) {
        break missingId;
      }

      id = R.id.img_pay_success;
      ImageView imgPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgPaySuccess == null) {
        break missingId;
      }

      id = R.id.ll_bank_info;
      LinearLayout llBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBankInfo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The generic return type is inferred from the assignment, so a non-RecyclerView under
      // rv_list throws ClassCastException here rather than reaching the null check.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_aboutus_title;
      TextView tvAboutusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutusTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_look_order;
      TextView tvLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOrder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_payment_money;
      TextView tvPaymentMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMoney == null) {
        break missingId;
      }

      id = R.id.tv_payment_style;
      TextView tvPaymentStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStyle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_security_alert;
      TextView tvSecurityAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityAlert == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the argument order must mirror the
      // constructor's parameters, since many adjacent parameters are TextViews and a swap would
      // compile silently.
      return new ActivityPaymentResultBinding((LinearLayout) rootView, accountBank, accountName,
          accountNumber, imgAboutusBack, imgPaySuccess, llBankInfo, rvList, tvAboutusTitle,
          tvAddress, tvBackHome, tvInfo, tvLookOrder, tvName, tvPaymentMoney, tvPaymentStyle,
          tvPhone, tvSecurityAlert);
    }
    // Only a break lands here, so id names the first missing child; for example, a layout lacking
    // tv_phone produces a message ending in its resource name, and tv_security_alert is not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
