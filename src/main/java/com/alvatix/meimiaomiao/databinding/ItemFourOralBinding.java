/*
 * Wraps the item_four_oral layout in an object with typed, final references to its LinearLayout
 * root and six children: two image views and four text views. The inflate overloads build the view
 * tree and hand its root to bind. bind resolves every child by id in a fixed order and only then
 * calls the private constructor. A missing child stops the whole bind with an exception, so no
 * partly filled binding is returned.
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

public final class ItemFourOralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemFouroralIcon;

  @NonNull
  public final ImageView imgNewCar;

  @NonNull
  public final TextView tvItemFouroralMarketPrice;

  @NonNull
  public final TextView tvItemFouroralPiece;

  @NonNull
  public final TextView tvItemFouroralTag;

  @NonNull
  public final TextView tvItemFouroralTitle;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private ItemFourOralBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemFouroralIcon, @NonNull ImageView imgNewCar,
      @NonNull TextView tvItemFouroralMarketPrice, @NonNull TextView tvItemFouroralPiece,
      @NonNull TextView tvItemFouroralTag, @NonNull TextView tvItemFouroralTitle) {
    this.rootView = rootView;
    this.imgItemFouroralIcon = imgItemFouroralIcon;
    this.imgNewCar = imgNewCar;
    this.tvItemFouroralMarketPrice = tvItemFouroralMarketPrice;
    this.tvItemFouroralPiece = tvItemFouroralPiece;
    this.tvItemFouroralTag = tvItemFouroralTag;
    this.tvItemFouroralTitle = tvItemFouroralTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourOralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourOralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater never adds the view itself. The parent
    // only shapes the layout params, and addView below is the single place the root is attached.
    View root = inflater.inflate(R.layout.item_four_oral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourOralBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, with id
    // still set to the id that failed.
    missingId: {
      id = R.id.img_item_fouroral_icon;
      ImageView imgItemFouroralIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemFouroralIcon == null) {
        break missingId;
      }

      id = R.id.img_new_car;
      ImageView imgNewCar = ViewBindings.findChildViewById(rootView, id);
      if (imgNewCar == null) {
        break missingId;
      }

      id = R.id.tv_item_fouroral_marketPrice;
      TextView tvItemFouroralMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFouroralMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_fouroral_piece;
      TextView tvItemFouroralPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFouroralPiece == null) {
        break missingId;
      }

      id = R.id.tv_item_fouroral_tag;
      TextView tvItemFouroralTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFouroralTag == null) {
        break missingId;
      }

      id = R.id.tv_item_fouroral_title;
      TextView tvItemFouroralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFouroralTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout fails
      // here with a ClassCastException.
      return new ItemFourOralBinding((LinearLayout) rootView, imgItemFouroralIcon, imgNewCar,
          tvItemFouroralMarketPrice, tvItemFouroralPiece, tvItemFouroralTag, tvItemFouroralTitle);
    }
    // For example, a missing tv_item_fouroral_tag gives "Missing required view with ID: " followed
    // by its package:id/tv_item_fouroral_tag name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
