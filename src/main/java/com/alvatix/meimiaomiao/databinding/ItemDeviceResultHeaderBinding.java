/*
 * Wraps item_device_result_header. inflate creates the tree, and bind looks up the add button, the
 * detail button and the name text in that order. The binding is created only if all three are
 * present; otherwise bind throws with the first absent id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

/**
 * Binds R.layout.item_device_result_header: one column head of the comparison (a product with its detail button, or the add button).
 */
public final class ItemDeviceResultHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btAdd;

  @NonNull
  public final MaterialButton btDetail;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller.
   */
  private ItemDeviceResultHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btAdd, @NonNull MaterialButton btDetail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btDetail = btDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attach is false; adding it is done below.
    View root = inflater.inflate(R.layout.item_device_result_header, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceResultHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break lands after this block, where id still holds the view that failed.
    missingId: {
      id = R.id.bt_add;
      MaterialButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_detail;
      MaterialButton btDetail = ViewBindings.findChildViewById(rootView, id);
      if (btDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new ItemDeviceResultHeaderBinding((ConstraintLayout) rootView, btAdd, btDetail, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full package:id/name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
