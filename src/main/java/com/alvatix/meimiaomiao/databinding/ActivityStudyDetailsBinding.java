/*
 * Binds the study-details layout, rooted in a RelativeLayout, to seventeen typed child fields; one
 * of them is a nested binding for an included header. inflate turns the layout resource into views
 * and defers to bind. bind looks up every child by id in the same order as the fields and
 * constructs the object only when all are found; otherwise it throws, naming the first missing id.
 * Code holding an instance reads views straight from the public final fields, and reaches header
 * views one level deeper through topView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.scrollablelayout.ScrollableLayout;

/**
 * 学习详情
 */
public final class ActivityStudyDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView ivImmediately;

  @NonNull
  public final ImageView ivLiveGo;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout rlCoverImage;

  @NonNull
  public final RelativeLayout rlImmediately;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollableLayout slRoot;

  @NonNull
  public final CommonTabLayout tlTitle;

  /**
   * Holds the included header's binding, built in bind from the view with id top_view, not that
   * view itself.
   */
  @NonNull
  public final HeadStudyDetailsViewBinding topView;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvPriceSpecial;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private ActivityStudyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvBottom, @NonNull ImageView imgBack, @NonNull ImageView imgShare,
      @NonNull ImageView ivCover, @NonNull TextView ivImmediately, @NonNull ImageView ivLiveGo,
      @NonNull ImageView ivTip, @NonNull RelativeLayout rlCoverImage,
      @NonNull RelativeLayout rlImmediately, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollableLayout slRoot, @NonNull CommonTabLayout tlTitle,
      @NonNull HeadStudyDetailsViewBinding topView, @NonNull TextView tvGo,
      @NonNull TextView tvPriceOriginal, @NonNull TextView tvPriceSpecial,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.cvBottom = cvBottom;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.ivCover = ivCover;
    this.ivImmediately = ivImmediately;
    this.ivLiveGo = ivLiveGo;
    this.ivTip = ivTip;
    this.rlCoverImage = rlCoverImage;
    this.rlImmediately = rlImmediately;
    this.rlTitle = rlTitle;
    this.slRoot = slRoot;
    this.tlTitle = tlTitle;
    this.topView = topView;
    this.tvGo = tvGo;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvPriceSpecial = tvPriceSpecial;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root's layout_ attributes then have no
    // container to resolve against until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is what bind expects. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_study_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyDetailsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // The labeled block is left either by the return with a full binding or by a break that falls
    // through to the throw below. Lookups after the first failure never run.
    missingId: {
      id = R.id.cv_bottom;
      CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_immediately;
      TextView ivImmediately = ViewBindings.findChildViewById(rootView, id);
      if (ivImmediately == null) {
        break missingId;
      }

      id = R.id.iv_live_go;
      ImageView ivLiveGo = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGo == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.rl_cover_image;
      RelativeLayout rlCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (rlCoverImage == null) {
        break missingId;
      }

      id = R.id.rl_immediately;
      RelativeLayout rlImmediately = ViewBindings.findChildViewById(rootView, id);
      if (rlImmediately == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sl_root;
      ScrollableLayout slRoot = ViewBindings.findChildViewById(rootView, id);
      if (slRoot == null) {
        break missingId;
      }

      id = R.id.tl_title;
      CommonTabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Fetched as a plain View and then passed to HeadStudyDetailsViewBinding.bind, which wraps
      // it. This wrapping happens before tv_go and the later ids are checked.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      HeadStudyDetailsViewBinding binding_topView = HeadStudyDetailsViewBinding.bind(topView);

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_price_special;
      TextView tvPriceSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSpecial == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout assumes the layout's root element has that type. A
      // different root throws ClassCastException here even though all children were found.
      return new ActivityStudyDetailsBinding((RelativeLayout) rootView, cvBottom, imgBack, imgShare,
          ivCover, ivImmediately, ivLiveGo, ivTip, rlCoverImage, rlImmediately, rlTitle, slRoot,
          tlTitle, binding_topView, tvGo, tvPriceOriginal, tvPriceSpecial, vpContent);
    }
    // Example: if cv_bottom is found but img_back is not, id still equals R.id.img_back, and
    // getResourceName yields its full package:id/img_back name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
