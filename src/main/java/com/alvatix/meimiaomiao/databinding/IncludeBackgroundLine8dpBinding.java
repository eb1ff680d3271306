/*
 * Binds the include_background_line_8dp layout, whose FrameLayout root is the only view exposed,
 * so binding is just a null check and a cast. inflate creates the tree, and bind wraps it.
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

public final class IncludeBackgroundLine8dpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IncludeBackgroundLine8dpBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBackgroundLine8dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBackgroundLine8dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.include_background_line_8dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBackgroundLine8dpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException. getRoot then returns
    // this same FrameLayout.
    return new IncludeBackgroundLine8dpBinding((FrameLayout) rootView);
  }
}
