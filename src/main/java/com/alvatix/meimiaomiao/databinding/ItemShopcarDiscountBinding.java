/*
 * Wraps the item_shopcar_discount layout, a RelativeLayout root holding the txt_discount and
 * txt_discount_name text views. bind finds both by id and only then builds the binding. Either
 * inflate overload reaches bind after inflating.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemShopcarDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountName;

  private ItemShopcarDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtDiscount, @NonNull TextView txtDiscountName) {
    this.rootView = rootView;
    this.txtDiscount = txtDiscount;
    this.txtDiscountName = txtDiscountName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcarDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind and
    // getRoot expect.
    View root = inflater.inflate(R.layout.item_shopcar_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarDiscountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // txt_discount is checked before txt_discount_name, so if both are absent the message names
      // txt_discount.
      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_discount_name;
      TextView txtDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountName == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; binding a view of another type fails with
      // ClassCastException here even when both children exist.
      return new ItemShopcarDiscountBinding((RelativeLayout) rootView, txtDiscount,
          txtDiscountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException rather than returned as null, so a
    // binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
