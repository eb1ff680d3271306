/*
 * Wraps one inflated coupon list item from the item_pay_after_coupon_two layout and exposes its
 * children as typed final fields. The item is a ConstraintLayout root with three Guidelines and
 * six TextViews, one of them a count view. Both inflate overloads build the tree and hand its root
 * to bind. bind looks up each child once, in a fixed order, and either returns a complete binding
 * or throws naming the first child it could not find. Each instance refers to one inflated tree
 * only.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemPayAfterCouponTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a separate child; bind obtains it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVerticalHeader;

  @NonNull
  public final Guideline guidelineVerticalHeaderOne;

  @NonNull
  public final TextView imageBadge;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSub;

  private ItemPayAfterCouponTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineVerticalHeader, @NonNull Guideline guidelineVerticalHeaderOne,
      @NonNull TextView imageBadge, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvMain, @NonNull TextView tvPrice, @NonNull TextView tvPriceSub) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVerticalHeader = guidelineVerticalHeader;
    this.guidelineVerticalHeaderOne = guidelineVerticalHeaderOne;
    this.imageBadge = imageBadge;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvMain = tvMain;
    this.tvPrice = tvPrice;
    this.tvPriceSub = tvPriceSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayAfterCouponTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayAfterCouponTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent, so bind always
    // receives this layout's top view. The parent still supplies the type of the layout params.
    View root = inflater.inflate(R.layout.item_pay_after_coupon_two, parent, false);
    // A true flag with a null parent would reach addView on null, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayAfterCouponTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below,
    // with id left at the lookup that failed.
    missingId: {
      // A root of any other type throws ClassCastException here, before any child is searched for.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_header;
      Guideline guidelineVerticalHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalHeader == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_header_one;
      Guideline guidelineVerticalHeaderOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalHeaderOne == null) {
        break missingId;
      }

      id = R.id.image_badge;
      TextView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      // tv_count is checked between image_badge and tv_date. If both tv_count and tv_date are
      // missing, only tv_count is reported, because the checks stop at the first failure.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_sub;
      TextView tvPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSub == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with tvCount placed after
      // imageBadge; swapping two TextViews here would still compile but would wire the wrong views
      // to the fields.
      return new ItemPayAfterCouponTwoBinding((ConstraintLayout) rootView, constraintLayout,
          guidelineHorizontal, guidelineVerticalHeader, guidelineVerticalHeaderOne, imageBadge,
          tvCount, tvDate, tvMain, tvPrice, tvPriceSub);
    }
    // getResourceName turns the stored int id back into its full resource name, so the error names
    // the view that is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
