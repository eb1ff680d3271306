/*
 * Binds the include_background_line_marginleft layout to a holder that keeps only its LinearLayout
 * root, with no child views looked up. inflate creates the tree from the layout and passes it to
 * bind, which null-checks and casts it.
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

public final class IncludeBackgroundLineMarginleftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeBackgroundLineMarginleftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBackgroundLineMarginleftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBackgroundLineMarginleftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_background_line_marginleft, parent, false);
    // Attaching happens only after inflation, so the returned binding wraps the header's root
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBackgroundLineMarginleftBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the given view to be a LinearLayout; any other type throws
    // ClassCastException.
    return new IncludeBackgroundLineMarginleftBinding((LinearLayout) rootView);
  }
}
