/*
 * Binds item_search_text, whose root is itself a TextView, so bind needs no child lookup and both
 * getRoot and btText return that same view.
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

public final class ItemSearchTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btText;

  private ItemSearchTextBinding(@NonNull TextView rootView, @NonNull TextView btText) {
    this.rootView = rootView;
    this.btText = btText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTextBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this check is the only guard; without it, casting null succeeds and
    // the binding would hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btText is the root, not a child; the cast throws ClassCastException if the layout root is
    // not a TextView.
    TextView btText = (TextView) rootView;

    return new ItemSearchTextBinding((TextView) rootView, btText);
  }
}
