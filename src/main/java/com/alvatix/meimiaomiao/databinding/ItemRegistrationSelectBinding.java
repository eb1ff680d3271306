/*
 * Wraps the item_registration_select layout in one immutable holder: inflate builds the view tree
 * and hands its root to bind, which finds the checkbox, the image and three text views and stores
 * them with the ConstraintLayout root. Callers read the public fields and getRoot instead of
 * calling findViewById again. If the layout lacks any of the five IDs, bind throws a
 * NullPointerException naming that ID rather than returning a partial holder.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

public final class ItemRegistrationSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTips;

  private ItemRegistrationSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull ShapeableImageView image,
      @NonNull TextView tvMain, @NonNull TextView tvStandard, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.tvMain = tvMain;
    this.tvStandard = tvStandard;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegistrationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistrationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent
    // instead of the item root that bind needs. addView then attaches the root by hand, and it
    // throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_registration_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegistrationSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This is reached only once every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemRegistrationSelectBinding((ConstraintLayout) rootView, checkbox, image, tvMain,
          tvStandard, tvTips);
    }
    // id still holds the lookup that broke out, e.g. R.id.tv_main when checkbox and image were
    // both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
