/*
 * Binds one row of the item_address_checkbox layout, a ConstraintLayout root holding a
 * MaterialCheckBox and four TextViews. inflate inflates the layout and delegates to bind, which
 * finds each child by id and builds the binding only when all five are present. Otherwise bind
 * throws a NullPointerException naming the first missing id.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.alvatix.meimiaomiao.R;

public final class ItemAddressCheckboxBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the layout root to that class, and getRoot
   * returns it with the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemAddressCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull TextView tvAddress,
      @NonNull TextView tvCertification, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvAddress = tvAddress;
    this.tvCertification = tvCertification;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; parent, if given,
    // only supplies layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.item_address_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressCheckboxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If tv_name and tv_phone are both absent, id still equals tv_name when the block exits, so
    // only tv_name is reported.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_certification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if rootView is of some other class.
      return new ItemAddressCheckboxBinding((ConstraintLayout) rootView, checkbox, tvAddress,
          tvCertification, tvName, tvPhone);
    }
    // getResourceName renders the failed id in package:type/name form, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
