/*
 * Gives typed access to the views of the fragment_commodity_detail_specification layout: dividers,
 * a ConstraintLayout barrier, a button, frames, images and text views. Either inflate method
 * inflates the layout and passes its root to bind; bind can also take a root inflated elsewhere.
 * bind looks up twenty-four children by resource id in the same order as the fields. It builds the
 * instance only if every one is found, and otherwise throws an exception naming the first id that
 * is missing. The binding holds these references and never reassigns them.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

public final class FragmentCommodityDetailSpecificationBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot. bind casts it from the View it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed MaterialDivider, so the layout must declare this id with that class or a subclass.
   */
  @NonNull
  public final MaterialDivider barrierInfoBottom;

  @NonNull
  public final MaterialDivider barrierQaBottom;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views rather than showing content.
   * It is still a child view, so a missing barrier_qa_top fails bind like any other missing view.
   */
  @NonNull
  public final Barrier barrierQaTop;

  @NonNull
  public final MaterialDivider barrierSpecificationBottom;

  @NonNull
  public final MaterialButton btBrand;

  @NonNull
  public final ImageView frameBrand;

  @NonNull
  public final FrameLayout frameInfo;

  @NonNull
  public final FrameLayout frameSpecification;

  /**
   * ShapeableImageView is the Material subclass of ImageView, so the layout must use it for
   * iv_brand rather than a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView ivBrand;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivSpecification;

  @NonNull
  public final TextView tvAOne;

  @NonNull
  public final TextView tvATwo;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvQOne;

  @NonNull
  public final TextView tvQTwo;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSpecification;

  /**
   * Private, so every instance comes from bind with all twenty-four views already found.
   */
  private FragmentCommodityDetailSpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider barrierInfoBottom, @NonNull MaterialDivider barrierQaBottom,
      @NonNull Barrier barrierQaTop, @NonNull MaterialDivider barrierSpecificationBottom,
      @NonNull MaterialButton btBrand, @NonNull ImageView frameBrand,
      @NonNull FrameLayout frameInfo, @NonNull FrameLayout frameSpecification,
      @NonNull ShapeableImageView ivBrand, @NonNull ImageView ivInfo,
      @NonNull ImageView ivSpecification, @NonNull TextView tvAOne, @NonNull TextView tvATwo,
      @NonNull TextView tvBrand, @NonNull TextView tvCode, @NonNull TextView tvCount,
      @NonNull TextView tvDate, @NonNull TextView tvId, @NonNull TextView tvMain,
      @NonNull TextView tvQOne, @NonNull TextView tvQTwo, @NonNull TextView tvQa,
      @NonNull TextView tvQuestion, @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.barrierInfoBottom = barrierInfoBottom;
    this.barrierQaBottom = barrierQaBottom;
    this.barrierQaTop = barrierQaTop;
    this.barrierSpecificationBottom = barrierSpecificationBottom;
    this.btBrand = btBrand;
    this.frameBrand = frameBrand;
    this.frameInfo = frameInfo;
    this.frameSpecification = frameSpecification;
    this.ivBrand = ivBrand;
    this.ivInfo = ivInfo;
    this.ivSpecification = ivSpecification;
    this.tvAOne = tvAOne;
    this.tvATwo = tvATwo;
    this.tvBrand = tvBrand;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvMain = tvMain;
    this.tvQOne = tvQOne;
    this.tvQTwo = tvQTwo;
    this.tvQa = tvQa;
    this.tvQuestion = tvQuestion;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommodityDetailSpecificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to resolve the root's LayoutParams, because attachment inside the inflater
   * is always false. Adding the root here keeps bind working on the layout root rather than on
   * parent. A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentCommodityDetailSpecificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commodity_detail_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityDetailSpecificationBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.barrier_info_bottom;
      MaterialDivider barrierInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfoBottom == null) {
        break missingId;
      }

      id = R.id.barrier_qa_bottom;
      MaterialDivider barrierQaBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierQaBottom == null) {
        break missingId;
      }

      id = R.id.barrier_qa_top;
      // A found view of a class other than the declared one fails this typed assignment with
      // ClassCastException, not with the missing-view exception below.
      Barrier barrierQaTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierQaTop == null) {
        break missingId;
      }

      id = R.id.barrier_specification_bottom;
      MaterialDivider barrierSpecificationBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierSpecificationBottom == null) {
        break missingId;
      }

      id = R.id.bt_brand;
      MaterialButton btBrand = ViewBindings.findChildViewById(rootView, id);
      if (btBrand == null) {
        break missingId;
      }

      id = R.id.frame_brand;
      ImageView frameBrand = ViewBindings.findChildViewById(rootView, id);
      if (frameBrand == null) {
        break missingId;
      }

      id = R.id.frame_info;
      FrameLayout frameInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameInfo == null) {
        break missingId;
      }

      id = R.id.frame_specification;
      FrameLayout frameSpecification = ViewBindings.findChildViewById(rootView, id);
      if (frameSpecification == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ShapeableImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_specification;
      ImageView ivSpecification = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecification == null) {
        break missingId;
      }

      id = R.id.tv_a_one;
      TextView tvAOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAOne == null) {
        break missingId;
      }

      id = R.id.tv_a_two;
      TextView tvATwo = ViewBindings.findChildViewById(rootView, id);
      if (tvATwo == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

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

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_q_one;
      TextView tvQOne = ViewBindings.findChildViewById(rootView, id);
      if (tvQOne == null) {
        break missingId;
      }

      id = R.id.tv_q_two;
      TextView tvQTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvQTwo == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded. The ConstraintLayout cast then decides whether the
      // root itself fits.
      return new FragmentCommodityDetailSpecificationBinding((ConstraintLayout) rootView,
          barrierInfoBottom, barrierQaBottom, barrierQaTop, barrierSpecificationBottom, btBrand,
          frameBrand, frameInfo, frameSpecification, ivBrand, ivInfo, ivSpecification, tvAOne,
          tvATwo, tvBrand, tvCode, tvCount, tvDate, tvId, tvMain, tvQOne, tvQTwo, tvQa, tvQuestion,
          tvSpecification);
    }
    // id holds the failed lookup's id. For instance, when tv_code is absent, the fourteen lookups
    // before it succeeded and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
