/*
 * Binds the item_fragment_mycoupon layout: a RelativeLayout root with one image view, a nested
 * RelativeLayout and seven text views. inflate produces the tree and hands its root to bind. bind
 * resolves each child by id in field order and calls the private constructor only after all of
 * them are found. llItem is the root itself rather than a searched child, so it and getRoot() give
 * the same view. A missing child ends bind with an exception that names its id.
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

public final class ItemFragmentMycouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChoose;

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
  public final TextView tvUseAll;

  @NonNull
  public final TextView tvUseNow;

  /**
   * Only bind calls this, after all nine lookups have succeeded.
   */
  private ItemFragmentMycouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgChoose, @NonNull RelativeLayout llItem, @NonNull RelativeLayout rlStep1,
      @NonNull TextView tvItemFgMycouponDate, @NonNull TextView tvItemFgMycouponMoney,
      @NonNull TextView tvItemFgMycouponOral, @NonNull TextView tvItemFgMycouponUseRule,
      @NonNull TextView tvUnit, @NonNull TextView tvUseAll, @NonNull TextView tvUseNow) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.llItem = llItem;
    this.rlStep1 = rlStep1;
    this.tvItemFgMycouponDate = tvItemFgMycouponDate;
    this.tvItemFgMycouponMoney = tvItemFgMycouponMoney;
    this.tvItemFgMycouponOral = tvItemFgMycouponOral;
    this.tvItemFgMycouponUseRule = tvItemFgMycouponUseRule;
    this.tvUnit = tvUnit;
    this.tvUseAll = tvUseAll;
    this.tvUseNow = tvUseNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentMycouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMycouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Any attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fragment_mycoupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMycouponBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor and goes to the error code, with id set to
    // the view that was not found.
    missingId: {
      id = R.id.img_choose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      // Taken from the root by cast with no search, so id is not updated and this step cannot
      // break out. It fails only if the root is not a RelativeLayout.
      RelativeLayout llItem = (RelativeLayout) rootView;

      // The found view is assigned as a RelativeLayout, so a view with this id of another type
      // fails with a ClassCastException rather than returning null.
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

      id = R.id.tv_use_all;
      TextView tvUseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAll == null) {
        break missingId;
      }

      id = R.id.tv_use_now;
      TextView tvUseNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNow == null) {
        break missingId;
      }

      return new ItemFragmentMycouponBinding((RelativeLayout) rootView, imgChoose, llItem, rlStep1,
          tvItemFgMycouponDate, tvItemFgMycouponMoney, tvItemFgMycouponOral, tvItemFgMycouponUseRule,
          tvUnit, tvUseAll, tvUseNow);
    }
    // For instance, if tv_use_all is missing but every earlier child exists, the message ends with
    // its full package:id/tv_use_all name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
