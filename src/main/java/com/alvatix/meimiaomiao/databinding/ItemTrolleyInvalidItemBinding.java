/*
 * Binds item_trolley_invalid_item to a ShapeableImageView and three text views under a
 * ConstraintLayout root. inflate creates the views and always finishes in bind. bind looks up
 * image, tv_image, tv_main and tv_sub in that order and stops at the first one missing.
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

public final class ItemTrolleyInvalidItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  private ItemTrolleyInvalidItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView tvImage, @NonNull TextView tvMain,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.image = image;
    this.tvImage = tvImage;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrolleyInvalidItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached with default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrolleyInvalidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below runs only for a true attachToParent and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_trolley_invalid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrolleyInvalidItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names exactly the view that was not
    // found. For example, with image and tv_image present but tv_main absent, the message names
    // tv_main and tv_sub is never searched.
    missingId: {
      id = R.id.image;
      // Lookup is scoped to this root, so IDs such as image that other layouts also use do not
      // collide.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTrolleyInvalidItemBinding((ConstraintLayout) rootView, image, tvImage, tvMain,
          tvSub);
    }
    // getResourceName yields the full resource name for the message rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
