/*
 * Holds typed references to the views of the dialog_device_pk_bottom layout, so callers reach them
 * without repeating lookups. Either inflate overload turns the layout resource into a view tree
 * and hands its root to bind. bind looks up each required child by ID and passes them all, with
 * the root, to the private constructor. A binding therefore exists only when every child was
 * found; the first missing one aborts bind with a NullPointerException naming that ID. The fields
 * are final and set once, so a binding stays tied to the tree it was built from.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

public final class DialogDevicePkBottomBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot as a ConstraintLayout rather
   * than the plain View that bind receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialDivider dividerOne;

  @NonNull
  public final MaterialDivider dividerTwo;

  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageFilterView ivPk;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Declared as a MaterialButton, so the view found under tv_empty must be one; any other class
   * fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final MaterialButton tvEmpty;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStandard;

  /**
   * Private, so instances come only from bind; it stores its arguments as given and does no
   * checks, relying on bind having already rejected nulls.
   */
  private DialogDevicePkBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull MaterialDivider dividerOne,
      @NonNull MaterialDivider dividerTwo, @NonNull Group group,
      @NonNull Guideline guidelineVertical, @NonNull ShapeableImageView image,
      @NonNull ImageFilterView ivPk, @NonNull RecyclerView recycler, @NonNull MaterialButton tvEmpty,
      @NonNull TextView tvMain, @NonNull TextView tvPrice, @NonNull TextView tvStandard) {
    this.rootView = rootView;
    this.button = button;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.group = group;
    this.guidelineVertical = guidelineVertical;
    this.image = image;
    this.ivPk = ivPk;
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
    this.tvMain = tvMain;
    this.tvPrice = tvPrice;
    this.tvStandard = tvStandard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDevicePkBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDevicePkBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.dialog_device_pk_bottom, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevicePkBottomBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is named in the exception below.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this labeled block, skipping
    // the rest; e.g. if divider_two is absent, id still holds R.id.divider_two at the throw, and
    // group through tv_standard are never searched.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider_one;
      MaterialDivider dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_two;
      MaterialDivider dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageFilterView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      MaterialButton tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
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

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast needs the layout's root element
      // to be a ConstraintLayout, and any other root type throws ClassCastException here instead.
      return new DialogDevicePkBottomBinding((ConstraintLayout) rootView, button, dividerOne,
          dividerTwo, group, guidelineVertical, image, ivPk, recycler, tvEmpty, tvMain, tvPrice,
          tvStandard);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
