/*
 * Binds the item_info_person layout: a FrameLayout root with btChange, tvMapKey and tvMapValue.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks the three
 * views up in that fixed order, stopping at the first one not found. It returns a holder whose
 * public fields let callers set text and attach a click handler to btChange.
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

public final class ItemInfoPersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btChange;

  @NonNull
  public final TextView tvMapKey;

  @NonNull
  public final TextView tvMapValue;

  private ItemInfoPersonBinding(@NonNull FrameLayout rootView, @NonNull Button btChange,
      @NonNull TextView tvMapKey, @NonNull TextView tvMapValue) {
    this.rootView = rootView;
    this.btChange = btChange;
    this.tvMapKey = tvMapKey;
    this.tvMapValue = tvMapValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the person item's root itself; the addView below attaches it when asked and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_info_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bt_change;
      // bt_change is checked first, so a layout missing every view reports bt_change.
      Button btChange = ViewBindings.findChildViewById(rootView, id);
      if (btChange == null) {
        break missingId;
      }

      id = R.id.tv_map_key;
      // For example, if bt_change is found but tv_map_key and tv_map_value are both absent, the
      // block exits here and the message names only tv_map_key.
      TextView tvMapKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMapKey == null) {
        break missingId;
      }

      id = R.id.tv_map_value;
      TextView tvMapValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMapValue == null) {
        break missingId;
      }

      // All three views were found; the root must be a FrameLayout for the cast to succeed.
      return new ItemInfoPersonBinding((FrameLayout) rootView, btChange, tvMapKey, tvMapValue);
    }
    // The resource name of the failed id is looked up only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
