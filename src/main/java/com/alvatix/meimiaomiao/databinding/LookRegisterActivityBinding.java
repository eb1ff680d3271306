/*
 * Binds the look_register_activity layout: a FrameLayout root holding an ImageView, an
 * ExtendedFloatingActionButton, a RelativeLayout, a TextView and a PhotoViewPager from the app's
 * widget package. The factory methods inflate, optionally attach, then bind, in that order. bind
 * either returns an instance with all five views or throws.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.photocheck.PhotoViewPager;

public final class LookRegisterActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ExtendedFloatingActionButton imgDownload;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PhotoViewPager viewPagerLookLayout;

  private LookRegisterActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull ExtendedFloatingActionButton imgDownload, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle, @NonNull PhotoViewPager viewPagerLookLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDownload = imgDownload;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.viewPagerLookLayout = viewPagerLookLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so the parent only shapes the root's layout
   * parameters. The later addView does the attaching, so the root ends up attached exactly when
   * attachToParent is true.
   */
  @NonNull
  public static LookRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.look_register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookRegisterActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in field order, each overwriting id. For example, if img_back and
    // img_download exist but rl_title does not, the break leaves id at R.id.rl_title and the
    // exception names that view.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_download;
      ExtendedFloatingActionButton imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_look_layout;
      // findChildViewById returns its result through a generic type, so if the view under this id
      // is not a PhotoViewPager or a subclass, the assignment throws ClassCastException.
      PhotoViewPager viewPagerLookLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLookLayout == null) {
        break missingId;
      }

      return new LookRegisterActivityBinding((FrameLayout) rootView, imgBack, imgDownload, rlTitle,
          tvTitle, viewPagerLookLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
