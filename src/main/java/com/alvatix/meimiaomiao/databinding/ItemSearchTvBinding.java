/*
 * Binds item_search_tv, whose root is a single TextView, and exposes that same view both as the
 * root and as tvItemCommodityDetailColorText. bind does no lookup, only a null check and a cast.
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

public final class ItemSearchTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemCommodityDetailColorText;

  private ItemSearchTvBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemCommodityDetailColorText) {
    this.rootView = rootView;
    this.tvItemCommodityDetailColorText = tvItemCommodityDetailColorText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTvBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, since there is no child lookup that could fail;
    // casting null would otherwise succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are one object, so changing the text through either reference changes
    // the same view.
    TextView tvItemCommodityDetailColorText = (TextView) rootView;

    // The cast requires item_search_tv's root to be a TextView, otherwise ClassCastException is
    // thrown.
    return new ItemSearchTvBinding((TextView) rootView, tvItemCommodityDetailColorText);
  }
}
