/*
 * Binds the activity_study_lecturer_details layout, rooted in a LinearLayout, to fifteen typed
 * children: images, a rounded head image, text views for names and counts, a scrollable container,
 * a tab bar and a pager. The two inflate overloads produce the view tree and pass it to bind,
 * which can also be used on a tree inflated elsewhere and looks each child up by id in a fixed
 * order. It returns a new binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.scrollablelayout.ScrollableLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 讲师详情
 */
public final class ActivityStudyLecturerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivStudy;

  @NonNull
  public final TextView llLecturerTitle;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollableLayout slRoot;

  @NonNull
  public final CommonTabLayout tlTitle;

  @NonNull
  public final TextView tvBackTitle;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvLecturerName;

  @NonNull
  public final TextView tvStudyCount;

  @NonNull
  public final TextView tvStudyName;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Called only from bind once all fifteen lookups succeed, so each field refers to a view under
   * the same root.
   */
  private ActivityStudyLecturerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView ivFans, @NonNull ImageView ivFollow,
      @NonNull ImageView ivStudy, @NonNull TextView llLecturerTitle,
      @NonNull RoundedImageView rivHead, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollableLayout slRoot, @NonNull CommonTabLayout tlTitle,
      @NonNull TextView tvBackTitle, @NonNull TextView tvFansCount,
      @NonNull TextView tvLecturerName, @NonNull TextView tvStudyCount,
      @NonNull TextView tvStudyName, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivFans = ivFans;
    this.ivFollow = ivFollow;
    this.ivStudy = ivStudy;
    this.llLecturerTitle = llLecturerTitle;
    this.rivHead = rivHead;
    this.rlTitle = rlTitle;
    this.slRoot = slRoot;
    this.tlTitle = tlTitle;
    this.tvBackTitle = tvBackTitle;
    this.tvFansCount = tvFansCount;
    this.tvLecturerName = tvLecturerName;
    this.tvStudyCount = tvStudyCount;
    this.tvStudyName = tvStudyName;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast, which is the inflated layout's
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityStudyLecturerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyLecturerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of parent's
    // type, while still returning the layout's own root for bind. parent is then attached manually
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_study_lecturer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyLecturerDetailsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // Any break leaves id pointing at the child that was just not found, and skips the remaining
    // lookups and the return. Falling off the block leads straight to the throw.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_fans;
      ImageView ivFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_study;
      ImageView ivStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivStudy == null) {
        break missingId;
      }

      id = R.id.ll_lecturer_title;
      TextView llLecturerTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLecturerTitle == null) {
        break missingId;
      }

      id = R.id.riv_head;
      // The view with id riv_head must be a RoundedImageView. findChildViewById's result takes the
      // declared variable's type, so a different class there fails at this assignment with
      // ClassCastException.
      RoundedImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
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

      id = R.id.tv_back_title;
      TextView tvBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_lecturer_name;
      TextView tvLecturerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLecturerName == null) {
        break missingId;
      }

      id = R.id.tv_study_count;
      TextView tvStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCount == null) {
        break missingId;
      }

      id = R.id.tv_study_name;
      TextView tvStudyName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyName == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reaching this line means none of the fifteen children is null. The root itself must be a
      // LinearLayout for the cast to succeed.
      return new ActivityStudyLecturerDetailsBinding((LinearLayout) rootView, imgBack, ivFans,
          ivFollow, ivStudy, llLecturerTitle, rivHead, rlTitle, slRoot, tlTitle, tvBackTitle,
          tvFansCount, tvLecturerName, tvStudyCount, tvStudyName, vpContent);
    }
    // For instance, if img_back and iv_fans exist but iv_follow does not, id equals R.id.iv_follow
    // and the message carries that id's package:id/iv_follow resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
