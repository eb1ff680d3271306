/*
 * Gives typed, non-null access to the five child views of the dialog_live_more_bottom layout: four
 * ShapeableImageView icons and one TextView under a ConstraintLayout root. Callers either inflate
 * the layout, which passes the new root to bind, or call bind on a view tree that already holds
 * it. bind looks up every child by ID before it builds an instance, so an object exists only when
 * all five were found. The fields are final and are set once by the private constructor.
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

public final class DialogLiveMoreBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivDefinition;

  @NonNull
  public final ShapeableImageView ivMore;

  @NonNull
  public final ShapeableImageView ivShare;

  @NonNull
  public final ShapeableImageView ivSpecialEffects;

  @NonNull
  public final TextView tvDefinition;

  private DialogLiveMoreBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivDefinition, @NonNull ShapeableImageView ivMore,
      @NonNull ShapeableImageView ivShare, @NonNull ShapeableImageView ivSpecialEffects,
      @NonNull TextView tvDefinition) {
    this.rootView = rootView;
    this.ivDefinition = ivDefinition;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivSpecialEffects = ivSpecialEffects;
    this.tvDefinition = tvDefinition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveMoreBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMoreBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, which is the view bind
    // needs. The parent is still passed so its layout params can be built. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_live_more_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMoreBottomBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_definition;
      ShapeableImageView ivDefinition = ViewBindings.findChildViewById(rootView, id);
      if (ivDefinition == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first gap. If iv_more and iv_share are both
      // absent, only iv_more is reported.
      id = R.id.iv_more;
      ShapeableImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ShapeableImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_special_effects;
      ShapeableImageView ivSpecialEffects = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialEffects == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all five lookups, so a root of another type throws
      // ClassCastException only after the children are found.
      return new DialogLiveMoreBottomBinding((ConstraintLayout) rootView, ivDefinition, ivMore,
          ivShare, ivSpecialEffects, tvDefinition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
