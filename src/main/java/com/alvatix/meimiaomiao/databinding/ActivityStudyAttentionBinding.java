/*
 * Gives typed access to the study-attention screen's root LinearLayout and its back image, tab bar
 * and pager. Both inflate overloads inflate the layout and pass it to bind, which can also be
 * called on a tree that is already inflated. bind either builds the instance from all three
 * children or throws.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.alvatix.meimiaomiao.R;

/**
 * 关注学习
 */
public final class ActivityStudyAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSettingBack;

  @NonNull
  public final CommonTabLayout tlTitle;

  @NonNull
  public final ViewPager vpContent;

  private ActivityStudyAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSettingBack, @NonNull CommonTabLayout tlTitle,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.imgSettingBack = imgSettingBack;
    this.tlTitle = tlTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is done
    // by hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_study_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyAttentionBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // After a break, id still holds the id just tried, so the message names the first absent
    // child. With tl_title absent, for example, vp_content is never looked up.
    missingId: {
      id = R.id.img_setting_back;
      ImageView imgSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingBack == null) {
        break missingId;
      }

      id = R.id.tl_title;
      CommonTabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException follows.
      return new ActivityStudyAttentionBinding((LinearLayout) rootView, imgSettingBack, tlTitle,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
