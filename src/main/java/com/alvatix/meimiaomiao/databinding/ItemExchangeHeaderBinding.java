/*
 * Wraps the item_exchange_header layout, whose root is a single TextView. The inflate overloads
 * inflate the layout and then call bind. bind rejects a null root and stores that same view as
 * both the root and tvHeader.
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

public final class ItemExchangeHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeader;

  /**
   * rootView and tvHeader are always the same object, so getRoot and tvHeader return one view.
   */
  private ItemExchangeHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeHeaderBinding bind(@NonNull View rootView) {
    // This null check is the only check on the root; no id lookup follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails at this cast with a ClassCastException.
    TextView tvHeader = (TextView) rootView;

    return new ItemExchangeHeaderBinding((TextView) rootView, tvHeader);
  }
}
