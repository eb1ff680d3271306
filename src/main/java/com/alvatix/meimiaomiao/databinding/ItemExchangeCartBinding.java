/*
 * Wraps one row of the item_exchange_cart layout. The row has a RelativeLayout root, three image
 * views, a LinearLayout container (llStandard) and five text views. Both inflate overloads inflate
 * the layout and then call bind. bind resolves the nine children by id, img first and txt_standard
 * last. It returns a binding only if all are present; otherwise it throws naming the first id it
 * could not find. The fields are final, so one binding keeps pointing at the same row views for
 * its lifetime.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemExchangeCartBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it is the same view bind received and cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llStandard;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStandard;

  /**
   * Private; bind calls it only after all nine lookups have returned a view, so no public field is
   * null.
   */
  private ItemExchangeCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgArrowDown, @NonNull ImageView imgSelect,
      @NonNull LinearLayout llStandard, @NonNull TextView txtCount,
      @NonNull TextView txtDiscountPrice, @NonNull TextView txtName, @NonNull TextView txtPrice,
      @NonNull TextView txtStandard) {
    this.rootView = rootView;
    this.img = img;
    this.imgArrowDown = imgArrowDown;
    this.imgSelect = imgSelect;
    this.llStandard = llStandard;
    this.txtCount = txtCount;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtStandard = txtStandard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has no container to supply layout parameters, and the row is
   * returned detached.
   */
  @NonNull
  public static ItemExchangeCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed here; the inflater returns the row root, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_exchange_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null. Ids after the failing one are never looked up, so fixing
    // one missing view can reveal the next.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // llStandard is looked up as a LinearLayout, so the view with id ll_standard in the layout
      // needs to be one for the assignment to hold.
      id = R.id.ll_standard;
      LinearLayout llStandard = ViewBindings.findChildViewById(rootView, id);
      if (llStandard == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_discount_price;
      TextView txtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPrice == null) {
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

      id = R.id.txt_standard;
      TextView txtStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtStandard == null) {
        break missingId;
      }

      // The root is cast only after all nine views are found. A root that is not a RelativeLayout
      // raises a ClassCastException here instead of the missing-view message.
      return new ItemExchangeCartBinding((RelativeLayout) rootView, img, imgArrowDown, imgSelect,
          llStandard, txtCount, txtDiscountPrice, txtName, txtPrice, txtStandard);
    }
    // The message uses the resource name of the failing id. For example, a row without txt_price
    // yields a message ending in id/txt_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
