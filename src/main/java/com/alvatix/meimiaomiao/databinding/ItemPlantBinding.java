/*
 * Binds the item_plant layout, whose root is a CardView, to typed fields. inflate creates the tree
 * and passes it to bind, which checks six child IDs in order and throws a NullPointerException
 * naming the first one that is absent. card and the private root refer to the same CardView,
 * because bind fills both from the view it was given.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemPlantBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by ID; bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout price;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtUnit;

  private ItemPlantBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout price, @NonNull TextView txtInfo,
      @NonNull TextView txtName, @NonNull TextView txtPrice, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.card = card;
    this.llInfo = llInfo;
    this.price = price;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below, and passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView fails with ClassCastException
      // before any missing-ID check runs.
      CardView card = (CardView) rootView;

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // The ID price resolves to a LinearLayout, while the price text sits under txt_price; both
      // must exist for bind to succeed.
      id = R.id.price;
      LinearLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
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

      id = R.id.txt_unit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      return new ItemPlantBinding((CardView) rootView, card, llInfo, price, txtInfo, txtName,
          txtPrice, txtUnit);
    }
    // id still holds the ID of the lookup that broke out, for example R.id.txt_unit if only that
    // one was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
