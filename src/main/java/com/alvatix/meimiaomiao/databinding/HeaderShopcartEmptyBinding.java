/*
 * Binds the header_shopcart_empty layout, which exposes no child views by ID, so the holder
 * carries only its LinearLayout root. inflate creates the tree, and bind wraps it without any
 * lookup.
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

/**
 * -- 购物车空的布局 --
 */
public final class HeaderShopcartEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderShopcartEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderShopcartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderShopcartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_shopcart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderShopcartEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. The only checks are this null test, which
    // throws NullPointerException naming rootView, and the cast to LinearLayout below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderShopcartEmptyBinding((LinearLayout) rootView);
  }
}
