/*
 * Binds the code row of the commodity detail: a LinearLayout root holding one required TextView
 * for the code key. Both inflate overloads end in bind, so a holder exists only when that TextView
 * was found under the root.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemCommodityDetailCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCommodityDetailCodeKey;

  private ItemCommodityDetailCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemCommodityDetailCodeKey) {
    this.rootView = rootView;
    this.tvItemCommodityDetailCodeKey = tvItemCommodityDetailCodeKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityDetailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityDetailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, so bind can
    // cast it. The root is added to parent afterwards when requested.
    View root = inflater.inflate(R.layout.item_commodity_detail_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityDetailCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, on a miss, the exception below can name this ID.
      id = R.id.tv_item_commodity_detail_code_key;
      TextView tvItemCommodityDetailCodeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommodityDetailCodeKey == null) {
        break missingId;
      }

      return new ItemCommodityDetailCodeBinding((LinearLayout) rootView,
          tvItemCommodityDetailCodeKey);
    }
    // Maps the failed ID to its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
