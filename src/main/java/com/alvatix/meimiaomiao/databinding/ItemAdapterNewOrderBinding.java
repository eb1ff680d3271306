/*
 * Binds the item_adapter_new_order layout, whose FrameLayout root holds one required ImageView.
 * inflate creates the root unattached, adds it to the parent when asked, and calls bind. bind
 * finds the image by id or throws, naming that id.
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

public final class ItemAdapterNewOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the same id name, img_item_order, as the maintain-order binding, but is looked up only
   * within this layout's root.
   */
  @NonNull
  public final ImageView imgItemOrder;

  private ItemAdapterNewOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgItemOrder) {
    this.rootView = rootView;
    this.imgItemOrder = imgItemOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_adapter_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterNewOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.img_item_order;
      ImageView imgItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgItemOrder == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new ItemAdapterNewOrderBinding((FrameLayout) rootView, imgItemOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
