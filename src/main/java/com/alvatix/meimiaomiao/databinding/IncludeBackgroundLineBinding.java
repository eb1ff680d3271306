/*
 * Binds the include_background_line layout, exposing only its LinearLayout root with no child
 * fields. inflate builds the tree from the layout, and bind wraps the given root after a null
 * check and a cast.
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

public final class IncludeBackgroundLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeBackgroundLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBackgroundLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated from the layout root's attributes at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBackgroundLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_background_line, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBackgroundLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeBackgroundLineBinding((LinearLayout) rootView);
  }
}
