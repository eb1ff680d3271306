/*
 * Wraps the item_exchange_cart_standard layout, whose root is itself a TextView. Both inflate
 * overloads end in bind. bind does no child lookup: it checks the root for null and uses that one
 * view as both the root and the txt field.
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

public final class ItemExchangeCartStandardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txt;

  /**
   * Both arguments refer to the same TextView, so setting text through txt changes the root.
   */
  private ItemExchangeCartStandardBinding(@NonNull TextView rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeCartStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeCartStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_cart_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeCartStandardBinding bind(@NonNull View rootView) {
    // The root is checked for null explicitly because no child lookup follows that would otherwise
    // fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a TextView, this cast throws a ClassCastException; there is no missing-id
    // message for this layout.
    TextView txt = (TextView) rootView;

    return new ItemExchangeCartStandardBinding((TextView) rootView, txt);
  }
}
