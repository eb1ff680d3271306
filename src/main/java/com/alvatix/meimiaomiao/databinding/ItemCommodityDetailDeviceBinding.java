/*
 * Binds the device row of the commodity detail: a ConstraintLayout root with three MaterialButtons
 * and two TextViews, tvPrice and tvStandard. inflate builds the tree and hands it to bind. bind
 * must find all five children by ID before the holder exists, so no field is ever null. If one is
 * missing, bind throws a NullPointerException that names the first missing ID in lookup order.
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

public final class ItemCommodityDetailDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btComparison;

  @NonNull
  public final MaterialButton btPrice;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStandard;

  /**
   * Private: only bind creates instances, after checking each view.
   */
  private ItemCommodityDetailDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btComparison, @NonNull MaterialButton btPrice,
      @NonNull MaterialButton button, @NonNull TextView tvPrice, @NonNull TextView tvStandard) {
    this.rootView = rootView;
    this.btComparison = btComparison;
    this.btPrice = btPrice;
    this.button = button;
    this.tvPrice = tvPrice;
    this.tvStandard = tvStandard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityDetailDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityDetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching is done below so that the result is the layout root.
    // With attachToParent true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.item_commodity_detail_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityDetailDeviceBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup. It is the only state carried out of the labeled block into the
    // error path.
    int id;
    missingId: {
      id = R.id.bt_comparison;
      // Lookups go in the order btComparison, btPrice, button, tvPrice, tvStandard. If, say,
      // bt_price and tv_price are both absent, only bt_price is reported.
      MaterialButton btComparison = ViewBindings.findChildViewById(rootView, id);
      if (btComparison == null) {
        break missingId;
      }

      id = R.id.bt_price;
      MaterialButton btPrice = ViewBindings.findChildViewById(rootView, id);
      if (btPrice == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root class throws ClassCastException.
      return new ItemCommodityDetailDeviceBinding((ConstraintLayout) rootView, btComparison, btPrice,
          button, tvPrice, tvStandard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
