/*
 * Binds the item_recommend_commodity layout, a ConstraintLayout root, to a MaterialButton, a
 * ShapeableImageView and three TextViews. inflate builds the view tree, attaches it to a parent
 * only on request, and passes the root to bind. bind fetches each child by id in declaration order
 * and constructs the holder only when all five are present. If one is missing, it stops there and
 * throws a NullPointerException naming that id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

public final class ItemRecommendCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton; the lookup in bind fails with ClassCastException if the view with id
   * bt_add is of another type.
   */
  @NonNull
  public final MaterialButton btAdd;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; bind passes the five views in lookup order after checking each is non-null.
   */
  private ItemRecommendCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btAdd, @NonNull ShapeableImageView image, @NonNull TextView tvName,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.image = image;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets this layout's root; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCommodityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_add;
      // bt_add is checked first, so a layout lacking it reports bt_add even if image or the price
      // views are also gone.
      MaterialButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemRecommendCommodityBinding((ConstraintLayout) rootView, btAdd, image, tvName,
          tvOldPrice, tvPrice);
    }
    // Reached only through a break, so id is the first missing child; getResourceName turns it
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
