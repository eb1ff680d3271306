/*
 * Binds the item_adapter_maintain_order layout: a LinearLayout root whose required children are an
 * image, a RelativeLayout and a text view. The three-argument inflate creates the root unattached,
 * adds it to the parent only on request, and passes it to bind. bind checks the children in
 * declaration order and builds the binding only when all three are present. Otherwise it throws,
 * naming the first absent id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemAdapterMaintainOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemOrder;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvIsRepair;

  private ItemAdapterMaintainOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemOrder, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvIsRepair) {
    this.rootView = rootView;
    this.imgItemOrder = imgItemOrder;
    this.rlItem = rlItem;
    this.tvIsRepair = tvIsRepair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterMaintainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterMaintainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_maintain_order, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterMaintainOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.img_item_order;
      ImageView imgItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgItemOrder == null) {
        break missingId;
      }

      id = R.id.rl_item;
      // The assignment casts the found view to RelativeLayout, so a view of another type under
      // rl_item throws ClassCastException rather than breaking out.
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_is_repair;
      TextView tvIsRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRepair == null) {
        break missingId;
      }

      // Only reached with all three children non-null, which the @NonNull fields rely on.
      return new ItemAdapterMaintainOrderBinding((LinearLayout) rootView, imgItemOrder, rlItem,
          tvIsRepair);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
