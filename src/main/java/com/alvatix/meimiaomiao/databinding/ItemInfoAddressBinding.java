/*
 * Binds the item_info_address layout under a FrameLayout root: a Button and three TextViews. The
 * inflate overloads build the tree and hand it to bind, which resolves bt_change, tv_address,
 * tv_map_key and tv_map_value in that order. bind returns only when all four exist, else it throws
 * with the name of the first missing id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemInfoAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btChange;

  @NonNull
  public final TextView tvAddress;

  /**
   * tv_map_key and tv_map_value are the same ids that ItemInfoButtonBinding binds, so the two
   * layouts expose their key and value TextViews under identical names.
   */
  @NonNull
  public final TextView tvMapKey;

  @NonNull
  public final TextView tvMapValue;

  private ItemInfoAddressBinding(@NonNull FrameLayout rootView, @NonNull Button btChange,
      @NonNull TextView tvAddress, @NonNull TextView tvMapKey, @NonNull TextView tvMapValue) {
    this.rootView = rootView;
    this.btChange = btChange;
    this.tvAddress = tvAddress;
    this.tvMapKey = tvMapKey;
    this.tvMapValue = tvMapValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching; attachment is a
    // separate addView step that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_info_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The four lookups run in field order and stop at the first null. For example, if tv_map_key
    // is missing, id holds tv_map_key, tv_map_value is skipped, and the exception message names
    // tv_map_key.
    missingId: {
      id = R.id.bt_change;
      Button btChange = ViewBindings.findChildViewById(rootView, id);
      if (btChange == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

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

      // Reached only with all four views found; rootView must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ItemInfoAddressBinding((FrameLayout) rootView, btChange, tvAddress, tvMapKey,
          tvMapValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
