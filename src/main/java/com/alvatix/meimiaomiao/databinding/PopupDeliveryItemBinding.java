/*
 * Wraps the popup_delivery_item layout, a RelativeLayout root with one ImageView and two
 * TextViews, in typed references. Both inflate overloads inflate the layout and pass the new root
 * to bind. bind finds the three children by ID and builds the binding through the private
 * constructor, or throws if one is absent.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class PopupDeliveryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChooseDelivery;

  @NonNull
  public final TextView tvDeliveryMessage;

  @NonNull
  public final TextView tvDeliveryName;

  private PopupDeliveryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgChooseDelivery, @NonNull TextView tvDeliveryMessage,
      @NonNull TextView tvDeliveryName) {
    this.rootView = rootView;
    this.imgChooseDelivery = imgChooseDelivery;
    this.tvDeliveryMessage = tvDeliveryMessage;
    this.tvDeliveryName = tvDeliveryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply the root's layout params. Attaching stays false so that the
    // call returns the inflated root rather than the parent. When attachment is asked for, addView
    // below does it.
    View root = inflater.inflate(R.layout.popup_delivery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeliveryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_choose_delivery;
      ImageView imgChooseDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_message;
      TextView tvDeliveryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMessage == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopupDeliveryItemBinding((RelativeLayout) rootView, imgChooseDelivery,
          tvDeliveryMessage, tvDeliveryName);
    }
    // id still holds the lookup that failed, so a layout without tv_delivery_name gives a message
    // ending in :id/tv_delivery_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
