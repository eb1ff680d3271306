/*
 * Binds item_home_zon_end, a layout whose root is itself a TextView. bind does no ID lookups: it
 * checks rootView for null and casts it, so tvZonAll and getRoot() return the same view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatix.meimiaomiao.R;

public final class ItemHomeZonEndBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvZonAll;

  private ItemHomeZonEndBinding(@NonNull TextView rootView, @NonNull TextView tvZonAll) {
    this.rootView = rootView;
    this.tvZonAll = tvZonAll;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeZonEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeZonEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_zon_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeZonEndBinding bind(@NonNull View rootView) {
    // The null check is needed because nothing else dereferences rootView: casting null succeeds,
    // so without it a binding holding null views would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvZonAll = (TextView) rootView;

    // The same view is stored twice, as rootView and as tvZonAll.
    return new ItemHomeZonEndBinding((TextView) rootView, tvZonAll);
  }
}
