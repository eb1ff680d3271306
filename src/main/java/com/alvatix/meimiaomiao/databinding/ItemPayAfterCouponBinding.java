/*
 * Wraps one inflated coupon list item so callers reach each child view through a typed final field
 * instead of looking it up by id. The item is a ConstraintLayout holding three Guidelines and five
 * TextViews. Both inflate overloads build the view tree from the item_pay_after_coupon layout and
 * pass its root to bind. bind resolves every child once and either returns a fully filled binding
 * or throws. Each instance holds references into exactly one inflated tree and shares nothing with
 * other instances.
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

public final class ItemPayAfterCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed under the root's own id name; bind gets it by
   * casting the root rather than by searching for it.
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
  public final TextView tvDate;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSub;

  private ItemPayAfterCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineVerticalHeader, @NonNull Guideline guidelineVerticalHeaderOne,
      @NonNull TextView imageBadge, @NonNull TextView tvDate, @NonNull TextView tvMain,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSub) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVerticalHeader = guidelineVerticalHeader;
    this.guidelineVerticalHeaderOne = guidelineVerticalHeaderOne;
    this.imageBadge = imageBadge;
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

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ItemPayAfterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayAfterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind needs; attaching is done separately below. The parent is still passed
    // so the root's layout params are generated for that parent's type.
    View root = inflater.inflate(R.layout.item_pay_after_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayAfterCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // holding the first view, in the order listed, that was not found.
    missingId: {
      // If the root is not a ConstraintLayout, this fails with a ClassCastException before any id
      // is checked.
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

      return new ItemPayAfterCouponBinding((ConstraintLayout) rootView, constraintLayout,
          guidelineHorizontal, guidelineVerticalHeader, guidelineVerticalHeaderOne, imageBadge,
          tvDate, tvMain, tvPrice, tvPriceSub);
    }
    // Example: if tv_date is absent but the three guidelines and image_badge were found, id still
    // holds R.id.tv_date. The thrown message then ends with that full resource name, whose last
    // part is id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
