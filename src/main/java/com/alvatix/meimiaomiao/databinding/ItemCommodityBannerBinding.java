/*
 * Binds the commodity banner item layout, whose FrameLayout root holds an image and a tag image,
 * to a holder with typed fields. inflate builds the view tree and passes its root to bind. bind
 * requires both image IDs and stores the root twice: once as the root and once as frame.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemCommodityBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivTag;

  private ItemCommodityBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull ImageView ivTag) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. Attaching happens below when requested,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_commodity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the frame
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // frame and the root are the same FrameLayout, so a change made through either one shows in
      // the other.
      return new ItemCommodityBannerBinding((FrameLayout) rootView, frame, image, ivTag);
    }
    // Only reached after a break; id still holds the ID of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
