/*
 * Binds the include_background_line_margin_10 layout, whose LinearLayout root is the only view it
 * exposes. Both inflate overloads end in bind, which checks the root for null and casts it, with
 * no child lookups.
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

public final class IncludeBackgroundLineMargin10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeBackgroundLineMargin10Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBackgroundLineMargin10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBackgroundLineMargin10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.include_background_line_margin_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBackgroundLineMargin10Binding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, so this check is what turns a null root into
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeBackgroundLineMargin10Binding((LinearLayout) rootView);
  }
}
