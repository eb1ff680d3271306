/*
 * Binds the activity_ai_picture layout to typed fields: a CoordinatorLayout root holding a
 * JCameraView, a bottom sheet, expand controls, a TabLayout and a ViewPager2. inflate turns the
 * layout into views and delegates to bind. bind checks seven children in a fixed order and builds
 * the holder only when all are present; otherwise it throws, naming the first absent id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cjt2325.cameralibrary.JCameraView;
import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;

public final class ActivityAiPictureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FrameLayout flExpand;

  @NonNull
  public final FrameLayout flScanClean;

  @NonNull
  public final ImageView iconExpand;

  @NonNull
  public final JCameraView jcameraview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAiPictureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull FrameLayout flExpand,
      @NonNull FrameLayout flScanClean, @NonNull ImageView iconExpand,
      @NonNull JCameraView jcameraview, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.flExpand = flExpand;
    this.flScanClean = flScanClean;
    this.iconExpand = iconExpand;
    this.jcameraview = jcameraview;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so inflation and binding run the same way whether
    // or not the view is attached. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id before searching, so at a break id names exactly the view that
    // failed. For example, a layout lacking tabLayout passes the first five checks, breaks with id
    // set to R.id.tabLayout, and viewPager is never searched.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.fl_expand;
      FrameLayout flExpand = ViewBindings.findChildViewById(rootView, id);
      if (flExpand == null) {
        break missingId;
      }

      id = R.id.fl_scan_clean;
      FrameLayout flScanClean = ViewBindings.findChildViewById(rootView, id);
      if (flScanClean == null) {
        break missingId;
      }

      id = R.id.icon_expand;
      ImageView iconExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.jcameraview;
      JCameraView jcameraview = ViewBindings.findChildViewById(rootView, id);
      if (jcameraview == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All seven references are non-null here; the root cast requires a CoordinatorLayout root
      // element.
      return new ActivityAiPictureBinding((CoordinatorLayout) rootView, bottomSheet, flExpand,
          flScanClean, iconExpand, jcameraview, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
