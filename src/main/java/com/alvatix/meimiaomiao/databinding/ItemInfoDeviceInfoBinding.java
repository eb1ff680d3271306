/*
 * Binds the item_info_device_info layout to typed references. The inflate overloads build the view
 * tree from that layout and pass its root to bind. bind finds tvMapKey and tvMapValue under that
 * root and stores them, together with the root, in final fields. Callers fill the two text views
 * and add getRoot to the screen.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemInfoDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMapKey;

  @NonNull
  public final TextView tvMapValue;

  private ItemInfoDeviceInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMapKey,
      @NonNull TextView tvMapValue) {
    this.rootView = rootView;
    this.tvMapKey = tvMapKey;
    this.tvMapValue = tvMapValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item's own root rather than the parent,
    // while a non-null parent still supplies layout params; the addView below attaches it only on
    // request. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_info_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoDeviceInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_map_key;
      TextView tvMapKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMapKey == null) {
        break missingId;
      }

      id = R.id.tv_map_value;
      TextView tvMapValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMapValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new ItemInfoDeviceInfoBinding((FrameLayout) rootView, tvMapKey, tvMapValue);
    }
    // Only the first id that was not found reaches this point, because lookups stop at the first
    // miss; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
