/*
 * Binds the views of the fragment_commodity_detail_device layout to typed fields, so callers can
 * use them without repeated id lookups. Callers get an instance from inflate, which inflates the
 * layout and can attach it to a parent, or from bind on a view that is already inflated; both
 * paths end in bind. bind looks up fifty view ids under the root in a fixed order and passes every
 * result to the private constructor. It fails with a NullPointerException naming the first id it
 * cannot find. After construction the instance only holds references and never looks views up
 * again.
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
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

/**
 * Immutable holder for one inflated layout tree. The constructor is private and bind calls it only
 * after every lookup has returned a view, so each public field is non-null for the life of the
 * instance.
 */
public final class FragmentCommodityDetailDeviceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that it satisfies the ViewBinding contract. It is
   * the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor from the matching
   * lookup in bind. The declared type must match the view class in the layout, or the lookup fails
   * with a cast error.
   */
  @NonNull
  public final Barrier barrierInfo;

  @NonNull
  public final MaterialDivider barrierInfoBottom;

  @NonNull
  public final MaterialDivider barrierQaBottom;

  @NonNull
  public final MaterialDivider barrierQaTop;

  @NonNull
  public final MaterialButton btBrand;

  @NonNull
  public final MaterialButton btPk;

  @NonNull
  public final MaterialDivider dividerFour;

  @NonNull
  public final MaterialDivider dividerInfo;

  @NonNull
  public final MaterialDivider dividerInfoBottom;

  @NonNull
  public final MaterialDivider dividerThree;

  @NonNull
  public final MaterialDivider dividerTwo;

  @NonNull
  public final ImageView frameBrand;

  @NonNull
  public final View frameInfo;

  @NonNull
  public final View frameSpecification;

  @NonNull
  public final ShapeableImageView ivBrand;

  @NonNull
  public final ImageFilterButton ivDetail;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivSpecification;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llTags;

  /**
   * The two RecyclerView fields are only references. This class sets no adapter or layout manager
   * on them, so the caller must configure both.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerCoupons;

  /**
   * The TextView fields from here on receive no text from this class. Whatever the layout file
   * declares stays until the caller changes it.
   */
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
  public final TextView tvDetailFour;

  @NonNull
  public final TextView tvDetailOne;

  @NonNull
  public final TextView tvDetailThree;

  @NonNull
  public final TextView tvDetailTwo;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSub;

  @NonNull
  public final TextView tvPriceTips;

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

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View viewInfo;

  @NonNull
  public final View viewPk;

  /**
   * Takes one argument per public field, in the same order that bind looks them up and passes
   * them. A field added to the layout must be added here, in the field list and in bind, in
   * matching positions.
   */
  private FragmentCommodityDetailDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierInfo, @NonNull MaterialDivider barrierInfoBottom,
      @NonNull MaterialDivider barrierQaBottom, @NonNull MaterialDivider barrierQaTop,
      @NonNull MaterialButton btBrand, @NonNull MaterialButton btPk,
      @NonNull MaterialDivider dividerFour, @NonNull MaterialDivider dividerInfo,
      @NonNull MaterialDivider dividerInfoBottom, @NonNull MaterialDivider dividerThree,
      @NonNull MaterialDivider dividerTwo, @NonNull ImageView frameBrand,
      @NonNull View frameInfo, @NonNull View frameSpecification,
      @NonNull ShapeableImageView ivBrand, @NonNull ImageFilterButton ivDetail,
      @NonNull ImageView ivInfo, @NonNull ImageView ivSpecification,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llTags,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerCoupons,
      @NonNull TextView tvAOne, @NonNull TextView tvATwo, @NonNull TextView tvBrand,
      @NonNull TextView tvCode, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvDetailFour, @NonNull TextView tvDetailOne,
      @NonNull TextView tvDetailThree, @NonNull TextView tvDetailTwo, @NonNull TextView tvFour,
      @NonNull TextView tvId, @NonNull TextView tvMain, @NonNull TextView tvName,
      @NonNull TextView tvOne, @NonNull TextView tvPrice, @NonNull TextView tvPriceSub,
      @NonNull TextView tvPriceTips, @NonNull TextView tvQOne, @NonNull TextView tvQTwo,
      @NonNull TextView tvQa, @NonNull TextView tvQuestion, @NonNull TextView tvSpecification,
      @NonNull TextView tvThree, @NonNull TextView tvTicket, @NonNull TextView tvTwo,
      @NonNull View viewInfo, @NonNull View viewPk) {
    this.rootView = rootView;
    this.barrierInfo = barrierInfo;
    this.barrierInfoBottom = barrierInfoBottom;
    this.barrierQaBottom = barrierQaBottom;
    this.barrierQaTop = barrierQaTop;
    this.btBrand = btBrand;
    this.btPk = btPk;
    this.dividerFour = dividerFour;
    this.dividerInfo = dividerInfo;
    this.dividerInfoBottom = dividerInfoBottom;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.frameBrand = frameBrand;
    this.frameInfo = frameInfo;
    this.frameSpecification = frameSpecification;
    this.ivBrand = ivBrand;
    this.ivDetail = ivDetail;
    this.ivInfo = ivInfo;
    this.ivSpecification = ivSpecification;
    this.llDetail = llDetail;
    this.llTags = llTags;
    this.recycler = recycler;
    this.recyclerCoupons = recyclerCoupons;
    this.tvAOne = tvAOne;
    this.tvATwo = tvATwo;
    this.tvBrand = tvBrand;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDetailFour = tvDetailFour;
    this.tvDetailOne = tvDetailOne;
    this.tvDetailThree = tvDetailThree;
    this.tvDetailTwo = tvDetailTwo;
    this.tvFour = tvFour;
    this.tvId = tvId;
    this.tvMain = tvMain;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvPrice = tvPrice;
    this.tvPriceSub = tvPriceSub;
    this.tvPriceTips = tvPriceTips;
    this.tvQOne = tvQOne;
    this.tvQTwo = tvQTwo;
    this.tvQa = tvQa;
    this.tvQuestion = tvQuestion;
    this.tvSpecification = tvSpecification;
    this.tvThree = tvThree;
    this.tvTicket = tvTicket;
    this.tvTwo = tvTwo;
    this.viewInfo = viewInfo;
    this.viewPk = viewPk;
  }

  /**
   * Returns the root given to bind with no copy or new lookup. For the inflate paths, that is the
   * view inflated from the layout resource.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the layout params declared on the XML
   * root, and the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentCommodityDetailDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static FragmentCommodityDetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view. The return value is therefore the inflated root itself, not
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_commodity_detail_device, parent, false);
    // Attaching happens here rather than inside inflate. That keeps root pointing at the layout's
    // own root view whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the freshly inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and contains every required id. Views
   * inflated elsewhere, such as by a fragment, can be bound without inflating again.
   */
  @NonNull
  public static FragmentCommodityDetailDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labelled block instead of a loop: each failed lookup breaks out and skips the return.
    // Reaching the code after the block therefore always means a lookup failed, and id still holds
    // the id that failed.
    missingId: {
      id = R.id.barrier_info;
      // findChildViewById is generic, so the cast to Barrier happens at this assignment. A view
      // with this id but another class throws ClassCastException rather than being reported as
      // missing.
      Barrier barrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfo == null) {
        break missingId;
      }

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
      MaterialDivider barrierQaTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierQaTop == null) {
        break missingId;
      }

      id = R.id.bt_brand;
      MaterialButton btBrand = ViewBindings.findChildViewById(rootView, id);
      if (btBrand == null) {
        break missingId;
      }

      id = R.id.bt_pk;
      MaterialButton btPk = ViewBindings.findChildViewById(rootView, id);
      if (btPk == null) {
        break missingId;
      }

      id = R.id.divider_four;
      MaterialDivider dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = R.id.divider_info;
      MaterialDivider dividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfo == null) {
        break missingId;
      }

      id = R.id.divider_info_bottom;
      MaterialDivider dividerInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfoBottom == null) {
        break missingId;
      }

      id = R.id.divider_three;
      MaterialDivider dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.divider_two;
      MaterialDivider dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.frame_brand;
      ImageView frameBrand = ViewBindings.findChildViewById(rootView, id);
      if (frameBrand == null) {
        break missingId;
      }

      id = R.id.frame_info;
      View frameInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameInfo == null) {
        break missingId;
      }

      id = R.id.frame_specification;
      View frameSpecification = ViewBindings.findChildViewById(rootView, id);
      if (frameSpecification == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ShapeableImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      // Typed as ImageFilterButton, so the layout must declare this id with that class, or a
      // subclass of it, for the implicit cast to succeed.
      ImageFilterButton ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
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

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Each id is checked right after it is assigned, so the order of these blocks decides which
      // id is named when several are absent.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_coupons;
      RecyclerView recyclerCoupons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoupons == null) {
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

      id = R.id.tv_detail_four;
      TextView tvDetailFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFour == null) {
        break missingId;
      }

      id = R.id.tv_detail_one;
      TextView tvDetailOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOne == null) {
        break missingId;
      }

      id = R.id.tv_detail_three;
      TextView tvDetailThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailThree == null) {
        break missingId;
      }

      id = R.id.tv_detail_two;
      TextView tvDetailTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTwo == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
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

      id = R.id.tv_price_tips;
      TextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTips == null) {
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

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_info;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_pk;
      View viewPk = ViewBindings.findChildViewById(rootView, id);
      if (viewPk == null) {
        break missingId;
      }

      // Reached only when all fifty lookups succeeded. The cast of rootView to ConstraintLayout
      // runs only now, so a root of another type fails with ClassCastException even though all its
      // children were found.
      return new FragmentCommodityDetailDeviceBinding((ConstraintLayout) rootView, barrierInfo,
          barrierInfoBottom, barrierQaBottom, barrierQaTop, btBrand, btPk, dividerFour, dividerInfo,
          dividerInfoBottom, dividerThree, dividerTwo, frameBrand, frameInfo, frameSpecification,
          ivBrand, ivDetail, ivInfo, ivSpecification, llDetail, llTags, recycler, recyclerCoupons,
          tvAOne, tvATwo, tvBrand, tvCode, tvCount, tvDate, tvDetailFour, tvDetailOne,
          tvDetailThree, tvDetailTwo, tvFour, tvId, tvMain, tvName, tvOne, tvPrice, tvPriceSub,
          tvPriceTips, tvQOne, tvQTwo, tvQa, tvQuestion, tvSpecification, tvThree, tvTicket, tvTwo,
          viewInfo, viewPk);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry. For example, a missing tv_code gives a name ending in id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the name from the lookup above. No partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
