/*
 * Binds the activity_shop_cart_base layout, which references only its RelativeLayout root, so bind
 * needs no descendant lookups. inflate produces the root and passes it to bind, which wraps it in
 * a new instance; getRoot hands that root back.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatix.meimiaomiao.R;

public final class ActivityShopCartBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityShopCartBaseBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCartBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root, not the parent, reaches
    // bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_shop_cart_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCartBaseBinding bind(@NonNull View rootView) {
    // Casting null does not fail, so without this check a null root would pass the cast and be
    // stored. A non-null view that is not a RelativeLayout throws ClassCastException at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityShopCartBaseBinding((RelativeLayout) rootView);
  }
}
