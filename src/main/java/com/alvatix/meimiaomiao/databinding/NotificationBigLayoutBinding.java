/*
 * Binds a RelativeLayout-rooted layout holding five image views and one text view into a holder
 * with one final field per view. The inflate overloads inflate without attaching, optionally add
 * the root to a parent, and pass it to bind. bind looks up the six views in declaration order and
 * either builds the instance or throws with the resource name of the first one missing.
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

/**
 * Instances exist only when all six child views were found, so every field is non-null for the
 * holder's lifetime.
 */
public final class NotificationBigLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView nextView;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final ImageView previousView;

  @NonNull
  public final TextView titleView;

  private NotificationBigLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView divider,
      @NonNull ImageView imageView, @NonNull ImageView nextView, @NonNull ImageView playView,
      @NonNull ImageView previousView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView = imageView;
    this.nextView = nextView;
    this.playView = playView;
    this.previousView = previousView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; parent is still used to
    // build its layout params.
    View root = inflater.inflate(R.layout.notification_big_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at construction throws ClassCastException after
   * all lookups pass.
   */
  @NonNull
  public static NotificationBigLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path as soon as a required view is missing.
    int id;
    // Any break here skips the return and falls through to the throw, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.next_view;
      ImageView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.play_view;
      ImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.previous_view;
      ImageView previousView = ViewBindings.findChildViewById(rootView, id);
      if (previousView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Only reached once all six lookups succeeded.
      return new NotificationBigLayoutBinding((RelativeLayout) rootView, divider, imageView,
          nextView, playView, previousView, titleView);
    }
    // For example, if next_view is absent, the checks stop with id equal to R.id.next_view, and
    // its resource name goes into the exception message; play_view and later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
