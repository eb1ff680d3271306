/*
 * Binds the item_info_image layout, whose FrameLayout root doubles as the frame field, with an
 * ImageView found under it. inflate builds the tree and passes its root to bind. bind takes frame
 * directly from the root and then looks up image. It throws when image is missing.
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

public final class ItemInfoImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  private ItemInfoImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root for bind; the addView below performs any
    // attachment and needs parent non-null.
    View root = inflater.inflate(R.layout.item_info_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // frame is the root itself, taken before any lookup, so a root that is not a FrameLayout
      // fails here with ClassCastException before the image search runs.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.image;
      // image is the only child that is looked up, so id is R.id.image on every path that reaches
      // the throw.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // frame and the root passed here are the same object.
      return new ItemInfoImageBinding((FrameLayout) rootView, frame, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing image produces a NullPointerException whose message carries the image id's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
