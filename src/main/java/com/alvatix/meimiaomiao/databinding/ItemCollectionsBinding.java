/*
 * Binds item_collections to typed fields for a list row. inflate creates the row, and bind fetches
 * the add button, checkbox, image and two text views in that order. Construction happens only
 * after all five lookups return a view. Nothing is kept besides these references and the
 * ConstraintLayout root.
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
import com.alvatix.meimiaomiao.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds item_collections; bind throws before construction if a view is missing, so every field is non-null.
 */
public final class ItemCollectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btAdd;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvPrice;

  /**
   * Reachable only through bind.
   */
  private ItemCollectionsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btAdd, @NonNull MaterialCheckBox checkbox, @NonNull ShapeableImageView image, @NonNull TextView tvMain, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.checkbox = checkbox;
    this.image = image;
    this.tvMain = tvMain;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built from the root's layout_ attributes; pass the
    // parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collections, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump past the return to the throw, with id naming that
    // view.
    missingId: {
      id = R.id.bt_add;
      // Finds a descendant of rootView with this id; rootView itself is not matched.
      MaterialButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here.
      return new ItemCollectionsBinding((ConstraintLayout) rootView, btAdd, checkbox, image, tvMain, tvPrice);
    }
    // The message carries the full resource name, in package:id/bt_add form when the add button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

