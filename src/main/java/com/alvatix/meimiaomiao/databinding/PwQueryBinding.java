/*
 * Wraps the pw_query layout and exposes only its LinearLayout root; no child views are looked up.
 * inflate builds the hierarchy and optionally attaches it, and bind wraps the root after a null
 * check.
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

public final class PwQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PwQueryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the layout root, not parent; attaching happens below only
    // when asked.
    View root = inflater.inflate(R.layout.pw_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwQueryBinding bind(@NonNull View rootView) {
    // This is the only check bind performs; a root that is not a LinearLayout fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PwQueryBinding((LinearLayout) rootView);
  }
}
