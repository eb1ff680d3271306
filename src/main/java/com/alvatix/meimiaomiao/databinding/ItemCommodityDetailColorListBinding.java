/*
 * Binds the colour-list item of the commodity detail, whose layout is one TextView that serves as
 * both root and content field. It is built the same way as the single colour item: inflate creates
 * the view, and bind casts it without any child lookup.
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

public final class ItemCommodityDetailColorListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemCommodityDetailColorText;

  private ItemCommodityDetailColorListBinding(@NonNull TextView rootView,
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
  public static ItemCommodityDetailColorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityDetailColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the TextView layout params suited to it. Attaching is done separately
    // so that bind is handed the TextView.
    View root = inflater.inflate(R.layout.item_commodity_detail_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityDetailColorListBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast without error and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvItemCommodityDetailColorText = (TextView) rootView;

    // Both fields refer to one view, so text set through either field is also seen through
    // getRoot.
    return new ItemCommodityDetailColorListBinding((TextView) rootView,
        tvItemCommodityDetailColorText);
  }
}
