/*
 * Gives typed access to item_device_type_result. bind fetches the price button, the name and price
 * texts and the viewHeight view by id, in that order, and constructs the binding only when all
 * four exist. inflate builds the tree and always ends in bind, so the same checks run however the
 * binding is made.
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
 * Binds R.layout.item_device_type_result: one row of the comparison's left column (a field name, a section header or a price).
 */
public final class ItemDeviceTypeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as View, so its lookup accepts any view class.
   */
  @NonNull
  public final View viewHeight;

  /**
   * Reached only from bind after every lookup succeeded.
   */
  private ItemDeviceTypeResultBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btPrice, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.btPrice = btPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTypeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: with no parent, the root's layout_ sizes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTypeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_device_type_result, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTypeResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Setting id before each lookup lets a break report exactly the view that was not found.
    missingId: {
      id = R.id.bt_price;
      MaterialButton btPrice = ViewBindings.findChildViewById(rootView, id);
      if (btPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_height;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemDeviceTypeResultBinding((ConstraintLayout) rootView, btPrice, tvName, tvPrice, viewHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
