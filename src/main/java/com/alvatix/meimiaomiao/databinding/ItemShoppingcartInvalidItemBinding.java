/*
 * Holds the views of the item_shoppingcart_invalid_item layout: a LinearLayout root with the
 * img_product image and the txt_price, txt_product and txt_standard text views. inflate produces
 * the tree and defers to bind. bind checks the four ids in that order and throws for the first one
 * absent, so a returned binding always has every field set.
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

public final class ItemShoppingcartInvalidItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtStandard;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ItemShoppingcartInvalidItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProduct, @NonNull TextView txtPrice, @NonNull TextView txtProduct,
      @NonNull TextView txtStandard) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.txtPrice = txtPrice;
    this.txtProduct = txtProduct;
    this.txtStandard = txtStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingcartInvalidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingcartInvalidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and, when attachToParent is true, appended as the parent's last
    // child by addView.
    View root = inflater.inflate(R.layout.item_shoppingcart_invalid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingcartInvalidItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      // txt_price is checked before txt_product and txt_standard, so a layout missing all three
      // produces a message naming txt_price alone.
      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txt_standard;
      TextView txtStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtStandard == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the type getRoot returns; any other root type
      // throws ClassCastException here.
      return new ItemShoppingcartInvalidItemBinding((LinearLayout) rootView, imgProduct, txtPrice,
          txtProduct, txtStandard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name, such as
    // com.alvatix.meimiaomiao:id/txt_standard, which identifies the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
