/*
 * Binds the item_device_info layout, a FrameLayout holding two TextViews, and builds the instance
 * only after bind has found both by id.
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

public final class ItemDeviceInfoBinding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMapKey;

  @NonNull
  public final TextView tvMapValue;

  private ItemDeviceInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMapKey,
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
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind; the parent, if any, just supplies
    // layout params, and attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.item_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // tv_map_key is checked first, so if both ids are absent the message names tv_map_key and
      // tv_map_value is never looked up.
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

      return new ItemDeviceInfoBinding((FrameLayout) rootView, tvMapKey, tvMapValue);
    }
    // getResourceName converts the numeric id held at the break into a package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
