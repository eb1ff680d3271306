/*
 * Wraps the placeholder_gap_view layout, whose root is the only view it exposes. inflate creates
 * the tree, and bind checks the root for null and casts it to LinearLayout without looking up any
 * children.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatix.meimiaomiao.R;

public final class PlaceholderGapViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlaceholderGapViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderGapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderGapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_gap_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderGapViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root; the cast
    // below throws if the root is a different view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlaceholderGapViewBinding((LinearLayout) rootView);
  }
}
