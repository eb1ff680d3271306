/*
 * Gives typed access to the views of activity_social_main. inflate builds the tree and passes it
 * to bind, which looks up five child views by id in a fixed order and only then calls the private
 * constructor. The instance holds just those references, and getRoot returns the LinearLayout to
 * put on screen.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alvatix.meimiaomiao.R;

/**
 * Binds activity_social_main; bind throws before construction if a view is missing, so every field is non-null.
 */
public final class ActivitySocialMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameSocial;

  @NonNull
  public final TextView tvAccepts;

  @NonNull
  public final TextView tvMoments;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvUnused;

  /**
   * Private, so bind is the single place an instance comes from.
   */
  private ActivitySocialMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameSocial, @NonNull TextView tvAccepts, @NonNull TextView tvMoments, @NonNull TextView tvTask, @NonNull TextView tvUnused) {
    this.rootView = rootView;
    this.frameSocial = frameSocial;
    this.tvAccepts = tvAccepts;
    this.tvMoments = tvMoments;
    this.tvTask = tvTask;
    this.tvUnused = tvUnused;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_social_main, parent, false);
    // attachToParent true with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left by break it still names the view
    // that was missing.
    missingId: {
      id = R.id.frame_social;
      // Searches the children of rootView and their descendants, never rootView itself.
      FrameLayout frameSocial = ViewBindings.findChildViewById(rootView, id);
      if (frameSocial == null) {
        break missingId;
      }

      id = R.id.tv_accepts;
      TextView tvAccepts = ViewBindings.findChildViewById(rootView, id);
      if (tvAccepts == null) {
        break missingId;
      }

      id = R.id.tv_moments;
      TextView tvMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvMoments == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_unused;
      TextView tvUnused = ViewBindings.findChildViewById(rootView, id);
      if (tvUnused == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new ActivitySocialMainBinding((LinearLayout) rootView, frameSocial, tvAccepts, tvMoments, tvTask, tvUnused);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

