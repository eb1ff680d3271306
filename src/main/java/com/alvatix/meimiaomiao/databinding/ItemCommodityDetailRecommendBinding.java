/*
 * Binds the recommendation item of the commodity detail: a LinearLayout root with an icon
 * ImageView and the Name and Piece TextViews. Both inflate overloads funnel into bind. bind looks
 * up the three children by ID in that order and builds the holder only when all are present. A
 * missing child ends the lookup at once with a NullPointerException carrying that child's resource
 * name.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemCommodityDetailRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemCommodityDetailRecommendIcon;

  @NonNull
  public final TextView tvItemCommodityDetailRecommendName;

  @NonNull
  public final TextView tvItemCommodityDetailRecommendPiece;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private ItemCommodityDetailRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemCommodityDetailRecommendIcon,
      @NonNull TextView tvItemCommodityDetailRecommendName,
      @NonNull TextView tvItemCommodityDetailRecommendPiece) {
    this.rootView = rootView;
    this.imgItemCommodityDetailRecommendIcon = imgItemCommodityDetailRecommendIcon;
    this.tvItemCommodityDetailRecommendName = tvItemCommodityDetailRecommendName;
    this.tvItemCommodityDetailRecommendPiece = tvItemCommodityDetailRecommendPiece;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no parent-specific layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater, so the view returned is the layout root that
    // bind casts. It is added to parent afterwards if asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_commodity_detail_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityDetailRecommendBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which ID failed.
    int id;
    missingId: {
      id = R.id.img_item_commodity_detail_recommend_icon;
      ImageView imgItemCommodityDetailRecommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemCommodityDetailRecommendIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_commodity_detail_recommend_name;
      TextView tvItemCommodityDetailRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommodityDetailRecommendName == null) {
        break missingId;
      }

      id = R.id.tv_item_commodity_detail_recommend_piece;
      TextView tvItemCommodityDetailRecommendPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommodityDetailRecommendPiece == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root class throws ClassCastException.
      return new ItemCommodityDetailRecommendBinding((LinearLayout) rootView,
          imgItemCommodityDetailRecommendIcon, tvItemCommodityDetailRecommendName,
          tvItemCommodityDetailRecommendPiece);
    }
    // Converts the failed ID to its resource name for the message, for example one ending in
    // id/tv_item_commodity_detail_recommend_name when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
