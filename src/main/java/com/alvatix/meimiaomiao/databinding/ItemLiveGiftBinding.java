/*
 * Inflates or wraps the item_live_gift layout and exposes its ConstraintLayout root plus eight
 * child views as final fields. Both inflate overloads end in bind, which looks up each view by id
 * in a fixed order. It then either builds the holder in one constructor call or throws, naming the
 * first id it could not find. Callers therefore get every view non-null or no object at all, and
 * the fields never change after construction.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemLiveGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameCheck;

  @NonNull
  public final FrameLayout frameContinuous;

  @NonNull
  public final ImageView image;

  /**
   * Typed as the GIF library's GifImageView, so bind's assignment throws ClassCastException if the
   * view with id iv_continuous has an incompatible type.
   */
  @NonNull
  public final GifImageView ivContinuous;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCheckName;

  @NonNull
  public final TextView tvContinuous;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view.
   */
  private ItemLiveGiftBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameCheck,
      @NonNull FrameLayout frameContinuous, @NonNull ImageView image,
      @NonNull GifImageView ivContinuous, @NonNull TextView tvBadge, @NonNull TextView tvCheckName,
      @NonNull TextView tvContinuous, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.frameCheck = frameCheck;
    this.frameContinuous = frameContinuous;
    this.image = image;
    this.ivContinuous = ivContinuous;
    this.tvBadge = tvBadge;
    this.tvCheckName = tvCheckName;
    this.tvContinuous = tvContinuous;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached; the
    // caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent is still passed so the root gets layout params built for that parent
    // type.
    View root = inflater.inflate(R.layout.item_live_gift, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so after a break it still holds the failed id; for
    // example, if frame_check is found but frame_continuous is not, bind stops at the second step
    // and the message names frame_continuous.
    missingId: {
      id = R.id.frame_check;
      FrameLayout frameCheck = ViewBindings.findChildViewById(rootView, id);
      if (frameCheck == null) {
        break missingId;
      }

      id = R.id.frame_continuous;
      FrameLayout frameContinuous = ViewBindings.findChildViewById(rootView, id);
      if (frameContinuous == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_continuous;
      GifImageView ivContinuous = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuous == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_check_name;
      TextView tvCheckName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckName == null) {
        break missingId;
      }

      id = R.id.tv_continuous;
      TextView tvContinuous = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuous == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind only
      // accepts a root of this layout's root type.
      return new ItemLiveGiftBinding((ConstraintLayout) rootView, frameCheck, frameContinuous,
          image, ivContinuous, tvBadge, tvCheckName, tvContinuous, tvName);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in
    // id/frame_continuous for the case above, not a raw integer.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
