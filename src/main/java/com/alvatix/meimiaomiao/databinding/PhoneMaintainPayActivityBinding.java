/*
 * Binds the phone_maintain_pay_activity layout into one holder with typed references to its ten
 * required child views, among them a RecyclerView, text views and containers. inflate builds the
 * view tree and delegates to bind, which resolves each id in turn and constructs the holder only
 * after every lookup succeeds. The first id that finds nothing ends the search and is named in a
 * NullPointerException, so the order of lookups decides which of several missing views is
 * reported. All fields are final, so a holder reflects one view tree for its whole life, and a new
 * tree needs a new bind.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class PhoneMaintainPayActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the View given to bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView imgFouroralBack;

  @NonNull
  public final RecyclerView rvPhoneMaintainPay;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvFreightInfo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private PhoneMaintainPayActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull ImageView imgFouroralBack,
      @NonNull RecyclerView rvPhoneMaintainPay, @NonNull RelativeLayout title,
      @NonNull TextView tv2, @NonNull TextView tvFreightInfo, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imgFouroralBack = imgFouroralBack;
    this.rvPhoneMaintainPay = rvPhoneMaintainPay;
    this.title = title;
    this.tv2 = tv2;
    this.tvFreightInfo = tvFreightInfo;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneMaintainPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneMaintainPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, and a true value with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.phone_maintain_pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneMaintainPayActivityBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so after a break it identifies the missing view. If bottom
    // and tv_pay were both absent, only bottom would be reported because it is tried first.
    int id;
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.img_fouroral_back;
      ImageView imgFouroralBack = ViewBindings.findChildViewById(rootView, id);
      if (imgFouroralBack == null) {
        break missingId;
      }

      id = R.id.rv_phone_maintain_pay;
      // The lookup result is generic, so a view with this id but another type fails with a
      // ClassCastException at this assignment rather than being treated as missing.
      RecyclerView rvPhoneMaintainPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneMaintainPay == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_freight_info;
      TextView tvFreightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PhoneMaintainPayActivityBinding((RelativeLayout) rootView, bottom, imgFouroralBack,
          rvPhoneMaintainPay, title, tv2, tvFreightInfo, tvPay, tvPrice, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
