/*
 * Wraps the recycler_item layout as a typed object holding its LinearLayout root, the ImageView
 * itemImage and the TextView tvRecyclerItemName. inflate builds the views and passes the root to
 * bind. bind finds item_image and then tv_recycler_item_name, and throws a NullPointerException
 * that names the first one absent.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class RecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView tvRecyclerItemName;

  private RecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextView tvRecyclerItemName) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.tvRecyclerItemName = tvRecyclerItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return this layout's root; passing true would return
    // parent, and bind would search that instead.
    View root = inflater.inflate(R.layout.recycler_item, parent, false);
    // Needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.tv_recycler_item_name;
      TextView tvRecyclerItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerItemName == null) {
        break missingId;
      }

      // Only reached when both children exist; the root must be a LinearLayout or this cast
      // throws.
      return new RecyclerItemBinding((LinearLayout) rootView, itemImage, tvRecyclerItemName);
    }
    // For instance, a layout with item_image but no tv_recycler_item_name leaves id at
    // R.id.tv_recycler_item_name, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
