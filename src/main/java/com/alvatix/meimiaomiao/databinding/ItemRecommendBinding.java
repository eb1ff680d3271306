/*
 * Binds the item_recommend layout, a ConstraintLayout root, to a ShapeableImageView and four
 * TextViews. The two inflate overloads produce the views and pass the root to bind. bind finds
 * each child by id in a fixed order and returns the holder only if every one exists. The first
 * absent id is reported by its resource name in a NullPointerException.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; every instance is built by bind after all five child lookups have returned non-null
   * views.
   */
  private ItemRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView tvName, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPlus, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.image = image;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root gets no parent-made LayoutParams and
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching, when requested,
    // happens via addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.image;
      // The generic lookup is cast to ShapeableImageView on assignment, so a plain view under this
      // id throws ClassCastException rather than breaking out.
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

      // The root is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here.
      return new ItemRecommendBinding((ConstraintLayout) rootView, image, tvName, tvOldPrice,
          tvPlus, tvPrice);
    }
    // id still holds the first lookup that failed; for example, a missing tv_old_price is reported
    // and tv_plus and tv_price are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
