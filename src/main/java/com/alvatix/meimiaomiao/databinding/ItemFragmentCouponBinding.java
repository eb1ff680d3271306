/*
 * Binds the item_fragment_coupon layout: a ConstraintLayout root with two guidelines, two image
 * views and six text views. inflate builds the tree and passes its root to bind. bind finds each
 * child by id in the order the fields are declared, then builds the binding through the private
 * constructor. llItem is not searched for; it is the root itself, so getRoot() and llItem return
 * the same view. Any lookup that finds nothing ends bind with an exception naming that id.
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

import com.alvatix.meimiaomiao.R;

public final class ItemFragmentCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVerticalHeader;

  @NonNull
  public final TextView imageBadge;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvItemFgMycouponDate;

  @NonNull
  public final TextView tvItemFgMycouponMoney;

  @NonNull
  public final TextView tvItemFgMycouponOral;

  @NonNull
  public final TextView tvItemFgMycouponUseRule;

  @NonNull
  public final TextView tvQuestion;

  private ItemFragmentCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineVerticalHeader,
      @NonNull TextView imageBadge, @NonNull ImageView imgChoose, @NonNull ImageView ivBadge,
      @NonNull ConstraintLayout llItem, @NonNull TextView tvItemFgMycouponDate,
      @NonNull TextView tvItemFgMycouponMoney, @NonNull TextView tvItemFgMycouponOral,
      @NonNull TextView tvItemFgMycouponUseRule, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVerticalHeader = guidelineVerticalHeader;
    this.imageBadge = imageBadge;
    this.imgChoose = imgChoose;
    this.ivBadge = ivBadge;
    this.llItem = llItem;
    this.tvItemFgMycouponDate = tvItemFgMycouponDate;
    this.tvItemFgMycouponMoney = tvItemFgMycouponMoney;
    this.tvItemFgMycouponOral = tvItemFgMycouponOral;
    this.tvItemFgMycouponUseRule = tvItemFgMycouponUseRule;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the layout params only. Attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Guidelines are views in the tree like any other child, so a layout without this id fails
      // the bind just as a missing text view would.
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

      id = R.id.image_badge;
      TextView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.img_choose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      // No lookup is done here and id is not changed, since llItem names the root view. The cast
      // assumes the root is a ConstraintLayout.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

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

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root goes in twice in effect, as rootView and as llItem, both the same
      // ConstraintLayout.
      return new ItemFragmentCouponBinding((ConstraintLayout) rootView, guidelineHorizontal,
          guidelineVerticalHeader, imageBadge, imgChoose, ivBadge, llItem, tvItemFgMycouponDate,
          tvItemFgMycouponMoney, tvItemFgMycouponOral, tvItemFgMycouponUseRule, tvQuestion);
    }
    // id holds the last id tried. If tv_question alone were missing, the message would end with
    // its full name in package:id/tv_question form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
