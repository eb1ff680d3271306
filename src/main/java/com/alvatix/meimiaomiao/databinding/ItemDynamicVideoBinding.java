/*
 * Binds item_dynamic_video: two dividers and two image views, imageView and ivVideo, under a
 * ConstraintLayout. Both inflate overloads produce the view tree and pass its root to bind. bind
 * finds the four children by id; the result exposes them as fields, and getRoot returns the root.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.alvatix.meimiaomiao.R;

public final class ItemDynamicVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider dividerFooter;

  @NonNull
  public final MaterialDivider dividerHeader;

  @NonNull
  public final ImageView imageView;

  /**
   * A second, separate ImageView lookup; the layout must provide both imageView and iv_video, or
   * bind throws.
   */
  @NonNull
  public final ImageView ivVideo;

  private ItemDynamicVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider dividerFooter, @NonNull MaterialDivider dividerHeader,
      @NonNull ImageView imageView, @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.dividerFooter = dividerFooter;
    this.dividerHeader = dividerHeader;
    this.imageView = imageView;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. The addView below does the attaching, and needs
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.divider_footer;
      MaterialDivider dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.divider_header;
      MaterialDivider dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails here with ClassCastException.
      return new ItemDynamicVideoBinding((ConstraintLayout) rootView, dividerFooter, dividerHeader,
          imageView, ivVideo);
    }
    // Reached only after a break; id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
