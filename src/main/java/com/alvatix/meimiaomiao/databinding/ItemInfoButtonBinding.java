/*
 * Binds the item_info_button layout to an AppCompatButton and two TextViews under a FrameLayout
 * root. The inflate overloads create the view tree and call bind, which resolves button,
 * tv_map_key and tv_map_value in order and builds the binding only if none is missing.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemInfoButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under the button id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView tvMapKey;

  @NonNull
  public final TextView tvMapValue;

  private ItemInfoButtonBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button,
      @NonNull TextView tvMapKey, @NonNull TextView tvMapValue) {
    this.rootView = rootView;
    this.button = button;
    this.tvMapKey = tvMapKey;
    this.tvMapValue = tvMapValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view stays detached here; addView below attaches
    // it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_info_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup exits the block with id left at that lookup. If button is absent, neither
    // map TextView is searched and the error names the button id.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      // The cast needs a FrameLayout root; all three children are already known to be present at
      // this point.
      return new ItemInfoButtonBinding((FrameLayout) rootView, button, tvMapKey, tvMapValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
