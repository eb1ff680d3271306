/*
 * Binds the big-icon item of the commodity detail, a LinearLayout root with one required
 * ImageView. inflate creates the tree from R.layout.item_commodity_detail_bigicon and delegates to
 * bind. bind finds the image by ID and builds the holder, or throws an exception naming the
 * missing ID.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemCommodityDetailBigiconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemCommodityDetailBigiconPic;

  private ItemCommodityDetailBigiconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemCommodityDetailBigiconPic) {
    this.rootView = rootView;
    this.imgItemCommodityDetailBigiconPic = imgItemCommodityDetailBigiconPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityDetailBigiconBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityDetailBigiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind always receives the inflated
    // root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_commodity_detail_bigicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityDetailBigiconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_item_commodity_detail_bigicon_pic;
      ImageView imgItemCommodityDetailBigiconPic = ViewBindings.findChildViewById(rootView, id);
      if (imgItemCommodityDetailBigiconPic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ItemCommodityDetailBigiconBinding((LinearLayout) rootView,
          imgItemCommodityDetailBigiconPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
