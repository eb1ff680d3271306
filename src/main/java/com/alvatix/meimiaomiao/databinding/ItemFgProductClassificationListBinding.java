/*
 * Wraps an inflated item_fg_product_classification_list layout with typed references to its icon
 * ImageView and name TextView. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by id and builds the instance, and it also accepts a view inflated
 * elsewhere. The root must be a LinearLayout, because bind casts it to one.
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

public final class ItemFgProductClassificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItmFgProductClassificationListIcon;

  @NonNull
  public final TextView tvItemFgProductClassificationListName;

  /**
   * Private, so every instance comes through bind after both children were found.
   */
  private ItemFgProductClassificationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItmFgProductClassificationListIcon,
      @NonNull TextView tvItemFgProductClassificationListName) {
    this.rootView = rootView;
    this.imgItmFgProductClassificationListIcon = imgItmFgProductClassificationListIcon;
    this.tvItemFgProductClassificationListName = tvItemFgProductClassificationListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFgProductClassificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFgProductClassificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater make layout params suited to it,
    // while attaching waits for the explicit addView.
    View root = inflater.inflate(R.layout.item_fg_product_classification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFgProductClassificationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.img_itm_fg_product_classification_list_icon;
      // A null result means no view with this id is under rootView, and it sends control past the
      // block.
      ImageView imgItmFgProductClassificationListIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItmFgProductClassificationListIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_product_classification_list_name;
      TextView tvItemFgProductClassificationListName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgProductClassificationListName == null) {
        break missingId;
      }

      return new ItemFgProductClassificationListBinding((LinearLayout) rootView,
          imgItmFgProductClassificationListIcon, tvItemFgProductClassificationListName);
    }
    // Only the first missing view is named: with both absent, id still holds the icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
