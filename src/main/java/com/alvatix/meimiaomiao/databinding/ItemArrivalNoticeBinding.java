/*
 * Gives typed access to the item_arrival_notice layout: three ImageViews and two TextViews under a
 * RelativeLayout root. inflate creates the tree and passes the root to bind, which looks up the
 * five ids in order and builds the binding only if all are found. Otherwise it throws with the
 * name of the first missing id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemArrivalNoticeBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the LinearLayout roots of the other item bindings,
   * and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAddCart;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  private ItemArrivalNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgAddCart, @NonNull ImageView imgSelect, @NonNull TextView txtName,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.img = img;
    this.imgAddCart = imgAddCart;
    this.imgSelect = imgSelect;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrivalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes yield no LayoutParams; pass the parent to
    // keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrivalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attaching it would return the parent
    // instead of this root; addView below handles attaching when it is requested.
    View root = inflater.inflate(R.layout.item_arrival_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrivalNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every failed lookup breaks here with id still set to the view that was not found.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_add_cart;
      ImageView imgAddCart = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCart == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemArrivalNoticeBinding((RelativeLayout) rootView, img, imgAddCart, imgSelect,
          txtName, txtPrice);
    }
    // Example: if img_add_cart is absent, img has already been found, id is R.id.img_add_cart, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
