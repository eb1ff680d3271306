/*
 * Binds the item_device_comparison layout: a ConstraintLayout root with two MaterialButtons, a
 * MaterialCheckBox, a RecyclerView, a MaterialTextView and a TextView. bind resolves all six by id
 * before building the instance, and inflate reaches bind with the freshly inflated root, so a
 * caller gets either a full binding or a NullPointerException naming the first absent id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public final class ItemDeviceComparisonBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so binding a row whose root has another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btComparison;

  @NonNull
  public final MaterialButton btExpand;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final RecyclerView recyclerComparison;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final TextView tvTypeTips;

  private ItemDeviceComparisonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btComparison, @NonNull MaterialButton btExpand,
      @NonNull MaterialCheckBox checkbox, @NonNull RecyclerView recyclerComparison,
      @NonNull MaterialTextView tvType, @NonNull TextView tvTypeTips) {
    this.rootView = rootView;
    this.btComparison = btComparison;
    this.btExpand = btExpand;
    this.checkbox = checkbox;
    this.recyclerComparison = recyclerComparison;
    this.tvType = tvType;
    this.tvTypeTips = tvTypeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row root itself; the parent, if given, only
    // supplies layout params, and addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.item_device_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceComparisonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bt_comparison;
      MaterialButton btComparison = ViewBindings.findChildViewById(rootView, id);
      if (btComparison == null) {
        break missingId;
      }

      id = R.id.bt_expand;
      MaterialButton btExpand = ViewBindings.findChildViewById(rootView, id);
      if (btExpand == null) {
        break missingId;
      }

      // R.id.checkbox is also used by the comparison detail layout; the lookup is limited to this
      // rootView, so the same id in another row does not interfere.
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.recycler_comparison;
      // The RecyclerView is only located here; no adapter or layout manager is set in this class.
      RecyclerView recyclerComparison = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComparison == null) {
        break missingId;
      }

      id = R.id.tv_type;
      // The generic lookup result is cast to MaterialTextView on assignment, so a plain TextView
      // under this id would throw ClassCastException rather than yield null.
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_tips;
      TextView tvTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTips == null) {
        break missingId;
      }

      return new ItemDeviceComparisonBinding((ConstraintLayout) rootView, btComparison, btExpand,
          checkbox, recyclerComparison, tvType, tvTypeTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
