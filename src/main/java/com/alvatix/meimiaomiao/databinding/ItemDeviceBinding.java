/*
 * Binds the item_device layout, a CardView holding ten required children: an ImageView, three
 * RelativeLayouts and six TextViews. inflate creates the view tree and passes its root to bind.
 * bind looks up each child by id in a fixed order and either builds the instance with all ten or
 * throws, naming the first id it could not find. The fields are final and set once in the
 * constructor, so a binding keeps pointing at the same views for as long as it is held.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemDeviceBinding implements ViewBinding {
  /**
   * The CardView cast in bind fixes this type; a root of another type fails with
   * ClassCastException before the instance is built.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout rlDeviceBrand;

  @NonNull
  public final RelativeLayout rlDeviceName;

  @NonNull
  public final RelativeLayout rlDeviceType;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDeviceBrand;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSum;

  private ItemDeviceBinding(@NonNull CardView rootView, @NonNull ImageView imgDelete,
      @NonNull RelativeLayout rlDeviceBrand, @NonNull RelativeLayout rlDeviceName,
      @NonNull RelativeLayout rlDeviceType, @NonNull TextView tvAdd,
      @NonNull TextView tvDeviceBrand, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceType, @NonNull TextView tvReduce, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.rlDeviceBrand = rlDeviceBrand;
    this.rlDeviceName = rlDeviceName;
    this.rlDeviceType = rlDeviceType;
    this.tvAdd = tvAdd;
    this.tvDeviceBrand = tvDeviceBrand;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvReduce = tvReduce;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the card gets no container layout params
    // and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here makes the return value the card itself rather than the parent, which is
    // what bind expects to search and cast.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.rl_device_brand;
      // findChildViewById searches the descendants of rootView, so each RelativeLayout and each
      // TextView is found by its id alone, whatever its nesting depth inside the card.
      RelativeLayout rlDeviceBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceBrand == null) {
        break missingId;
      }

      id = R.id.rl_device_name;
      RelativeLayout rlDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceName == null) {
        break missingId;
      }

      id = R.id.rl_device_type;
      RelativeLayout rlDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_device_brand;
      TextView tvDeviceBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBrand == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // Many arguments share the TextView type, so swapping two here would still compile but point
      // fields at the wrong views; the order must follow the constructor's parameters.
      return new ItemDeviceBinding((CardView) rootView, imgDelete, rlDeviceBrand, rlDeviceName,
          rlDeviceType, tvAdd, tvDeviceBrand, tvDeviceName, tvDeviceType, tvReduce, tvSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
