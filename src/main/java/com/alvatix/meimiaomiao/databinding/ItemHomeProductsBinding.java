/*
 * Gives typed access to the seven child views of the item_home_products layout under its
 * ConstraintLayout root: an add button, a shaped image, a tag container and four text views.
 * inflate builds the tree and passes it to bind. bind looks up each child in a fixed order and
 * constructs the binding only when all seven are present. The first missing view aborts the search
 * and triggers a NullPointerException carrying that view's resource name, so a partly filled
 * binding is never returned.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

public final class ItemHomeProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btAdd;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Typed as LinearLayout, so callers get ViewGroup operations such as addView and removeAllViews
   * on it directly.
   */
  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSub;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ItemHomeProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btAdd, @NonNull ShapeableImageView image,
      @NonNull LinearLayout llTags, @NonNull TextView tvName, @NonNull TextView tvPlus,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSub) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.image = image;
    this.llTags = llTags;
    this.tvName = tvName;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvPriceSub = tvPriceSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is a separate addView step, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_home_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order only affects the error: with bt_add, image and ll_tags present but tv_name
    // absent, id holds the tv_name ID when the block breaks, and the message names that view even
    // if later views are also missing.
    missingId: {
      id = R.id.bt_add;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this ID throws ClassCastException rather than being treated as
      // missing.
      MaterialButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_sub;
      TextView tvPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSub == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here instead.
      return new ItemHomeProductsBinding((ConstraintLayout) rootView, btAdd, image, llTags, tvName,
          tvPlus, tvPrice, tvPriceSub);
    }
    // Reachable only via break, and every break follows an assignment to id, so id is always set
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
