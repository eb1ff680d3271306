/*
 * Wraps the item_cash_coupon layout in an object that holds its button, three guidelines, badge
 * views and five text views as typed fields. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * one is found. If any one is missing, it throws a NullPointerException naming that id, so a
 * binding never holds a null view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class ItemCashCouponBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the inflated view itself to fill it, so
   * the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Not looked up by id: bind sets it from the same cast root, so this field and getRoot() return
   * one and the same instance.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The guidelines are checked like every other required view, so a layout that drops one fails
   * bind even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVerticalHeader;

  @NonNull
  public final Guideline guidelineVerticalHeaderOne;

  @NonNull
  public final TextView imageBadge;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSub;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private ItemCashCouponBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineVerticalHeader, @NonNull Guideline guidelineVerticalHeaderOne,
      @NonNull TextView imageBadge, @NonNull ImageView ivBadge, @NonNull TextView tvDate,
      @NonNull TextView tvMain, @NonNull TextView tvPrice, @NonNull TextView tvPriceSub,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVerticalHeader = guidelineVerticalHeader;
    this.guidelineVerticalHeaderOne = guidelineVerticalHeaderOne;
    this.imageBadge = imageBadge;
    this.ivBadge = ivBadge;
    this.tvDate = tvDate;
    this.tvMain = tvMain;
    this.tvPrice = tvPrice;
    this.tvPriceSub = tvPriceSub;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root keeps
    // none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params that fit the
    // parent's type, and the adding is left to the step below; attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_cash_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashCouponBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Each lookup writes its id into id before searching, and the first null breaks out of this
    // labelled block to the error code below, so id names exactly the view that failed; with both
    // tv_date and tv_main absent, the check at tv_date breaks first and the message names tv_date
    // only.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, before the remaining guideline
      // and text lookups run.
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

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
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

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ItemCashCouponBinding((ConstraintLayout) rootView, button, constraintLayout,
          guidelineHorizontal, guidelineVerticalHeader, guidelineVerticalHeaderOne, imageBadge,
          ivBadge, tvDate, tvMain, tvPrice, tvPriceSub, tvQuestion);
    }
    // getResourceName returns the full package:type/entry form of the id, which makes the message
    // point straight to the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
