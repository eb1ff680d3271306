/*
 * Wraps the popup_clothing_brand layout so callers reach its cancel image, brand list and two text
 * views through fields instead of repeated id lookups. Either inflate method creates the layout
 * and hands its root to bind, or a caller passes an already inflated view straight to bind. bind
 * looks up each required child in turn and builds an instance only when every one is found;
 * getRoot then returns the top view, for example as popup content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class PopupClothingBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvSure;

  private PopupClothingBrandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
      @NonNull RecyclerView rvBrand, @NonNull TextView tvBrand, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.rvBrand = rvBrand;
    this.tvBrand = tvBrand;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClothingBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClothingBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can work out layout parameters, while attaching is
    // done separately so bind always receives the inflated root itself. When attachToParent is
    // true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.popup_clothing_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClothingBrandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup leaves this block early with id still holding that view's id, so the first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new PopupClothingBrandBinding((RelativeLayout) rootView, imgCancel, rvBrand, tvBrand,
          tvSure);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
