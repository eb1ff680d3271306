/*
 * Binds the colour item of the commodity detail, whose layout is a single TextView. bind does no
 * ID lookup: the root view itself serves as both the root and the text field.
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

public final class ItemCommodityDetailColorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemCommodityDetailColorText;

  private ItemCommodityDetailColorBinding(@NonNull TextView rootView,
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
  public static ItemCommodityDetailColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityDetailColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is kept unattached during inflation so that bind receives the TextView itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_commodity_detail_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityDetailColorBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check keeps a null root from producing a holder
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    TextView tvItemCommodityDetailColorText = (TextView) rootView;

    return new ItemCommodityDetailColorBinding((TextView) rootView, tvItemCommodityDetailColorText);
  }
}
