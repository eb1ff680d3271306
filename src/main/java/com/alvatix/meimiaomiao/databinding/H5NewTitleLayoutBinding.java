/*
 * Wraps the h5_new_title_layout root, a FrameLayout with no bound child views, so that bind has
 * nothing to search for and only checks and casts the root.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatix.meimiaomiao.R;

public final class H5NewTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private H5NewTitleLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5NewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater; attachment, if requested, happens
   * through addView afterwards.
   */
  @NonNull
  public static H5NewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h5_new_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5NewTitleLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check is the only
    // guard against a null root, and it reports the parameter name in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
    return new H5NewTitleLayoutBinding((FrameLayout) rootView);
  }
}
