/*
 * Binds the item_tooth_coupon layout to typed fields, so each view is resolved once when the
 * binding is built. inflate creates the layout and hands its root to bind, or a caller passes an
 * existing root to bind directly. bind checks every required child in a fixed order and throws at
 * the first one that is missing, so an instance exists only when all of its views were found.
 * llItem and the root are the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemToothCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  /**
   * Not a separate child: bind sets it from the root cast, so it refers to the view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final RelativeLayout rlStep1;

  @NonNull
  public final TextView tvItemFgMycouponDate;

  @NonNull
  public final TextView tvItemFgMycouponMoney;

  @NonNull
  public final TextView tvItemFgMycouponOral;

  @NonNull
  public final TextView tvItemFgMycouponUseRule;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView txtPlus;

  private ItemToothCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgChoose,
      @NonNull RelativeLayout llItem, @NonNull RelativeLayout rlStep1,
      @NonNull TextView tvItemFgMycouponDate, @NonNull TextView tvItemFgMycouponMoney,
      @NonNull TextView tvItemFgMycouponOral, @NonNull TextView tvItemFgMycouponUseRule,
      @NonNull TextView tvUnit, @NonNull TextView txtPlus) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.llItem = llItem;
    this.rlStep1 = rlStep1;
    this.tvItemFgMycouponDate = tvItemFgMycouponDate;
    this.tvItemFgMycouponMoney = tvItemFgMycouponMoney;
    this.tvItemFgMycouponOral = tvItemFgMycouponOral;
    this.tvItemFgMycouponUseRule = tvItemFgMycouponUseRule;
    this.tvUnit = tvUnit;
    this.txtPlus = txtPlus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToothCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToothCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand afterwards, because inflating with
    // attach set returns the parent instead of the new root that bind needs. parent here only
    // supplies layout parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tooth_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToothCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before calling findChildViewById, so on a break id names the view that
    // failed. With img_choose and rl_step_1 present but tv_item_fg_mycoupon_date absent, the loop
    // stops there and id is R.id.tv_item_fg_mycoupon_date.
    missingId: {
      id = R.id.img_choose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      // Casting rootView needs no id, so id is left unchanged. A root of another type throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.rl_step_1;
      RelativeLayout rlStep1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep1 == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_mycoupon_date;
      TextView tvItemFgMycouponDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMycouponDate == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_mycoupon_money;
      TextView tvItemFgMycouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMycouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_mycoupon_oral;
      TextView tvItemFgMycouponOral = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMycouponOral == null) {
        break missingId;
      }

      // The id uses the mixed-case resource name useRule, while the field is named
      // tvItemFgMycouponUseRule; renaming the id in the layout also changes this constant.
      id = R.id.tv_item_fg_mycoupon_useRule;
      TextView tvItemFgMycouponUseRule = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMycouponUseRule == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.txt_plus;
      TextView txtPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtPlus == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. rootView is cast again for the
      // private root field, so it and llItem hold the same reference.
      return new ItemToothCouponBinding((RelativeLayout) rootView, imgChoose, llItem, rlStep1,
          tvItemFgMycouponDate, tvItemFgMycouponMoney, tvItemFgMycouponOral,
          tvItemFgMycouponUseRule, tvUnit, txtPlus);
    }
    // The numeric id is turned back into its resource name for the message. This runs only after a
    // break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
