/*
 * Wraps the item_info_divider layout, whose root is the only bound view. inflate creates the tree
 * and hands its root to bind, which stores the same FrameLayout both as the root and as
 * frameDivider. No child lookup happens, so bind fails only on a null root or one that is not a
 * FrameLayout.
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

public final class ItemInfoDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameDivider;

  private ItemInfoDividerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameDivider) {
    this.rootView = rootView;
    this.frameDivider = frameDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the divider root itself, which bind needs; the addView
    // that follows does the attaching.
    View root = inflater.inflate(R.layout.item_info_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoDividerBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView, rather than a failure later
    // on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameDivider and rootView refer to the same object, so any change made through one shows
    // through the other.
    FrameLayout frameDivider = (FrameLayout) rootView;

    return new ItemInfoDividerBinding((FrameLayout) rootView, frameDivider);
  }
}
