/*
 * Binds the launch layout, whose root RelativeLayout also serves as the activityMain field, plus
 * one image and one text view found beneath it. The inflate overloads create the layout and pass
 * its root to bind. bind checks the two children in order and throws a NullPointerException naming
 * the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView imgLaunchAds;

  @NonNull
  public final TextView tvLaunchJump;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView imgLaunchAds,
      @NonNull TextView tvLaunchJump) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.imgLaunchAds = imgLaunchAds;
    this.tvLaunchJump = tvLaunchJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's root, the one bind
    // expects. Attaching to parent happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // No lookup here: the root itself is cast, so activityMain and getRoot refer to the same
      // object. A root that is not a RelativeLayout fails with ClassCastException before any child
      // is checked.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.img_launch_ads;
      ImageView imgLaunchAds = ViewBindings.findChildViewById(rootView, id);
      if (imgLaunchAds == null) {
        break missingId;
      }

      id = R.id.tv_launch_jump;
      TextView tvLaunchJump = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchJump == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, activityMain, imgLaunchAds,
          tvLaunchJump);
    }
    // id is the last value assigned before the break. If img_launch_ads is absent, the message
    // names it even when tv_launch_jump is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
