/*
 * Binds the item_adapter_fg_img layout, a LinearLayout root around one ImageView. inflate creates
 * the root without attaching it, adds it to the parent when asked, and calls bind. bind finds the
 * image by id and throws if it is missing.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemAdapterFgImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFg;

  private ItemAdapterFgImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFg) {
    this.rootView = rootView;
    this.imgFg = imgFg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterFgImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterFgImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_fg_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterFgImgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.img_fg;
      // The lookup searches inside the root, so a view with this id outside the root is not found.
      ImageView imgFg = ViewBindings.findChildViewById(rootView, id);
      if (imgFg == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root and is done only after the image is found.
      return new ItemAdapterFgImgBinding((LinearLayout) rootView, imgFg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
