/*
 * Binds one row of the item_address_admin layout, exposing its CheckBox, two LinearLayout
 * containers, five TextViews and the LinearLayout root as final fields. Both inflate overloads
 * inflate the layout without attaching it and pass the root to bind. bind looks up the eight
 * children one by one and constructs the binding only if every lookup succeeded. A missing child
 * ends with a NullPointerException naming the first id not found, so a binding instance always
 * carries non-null references.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemAddressAdminBinding implements ViewBinding {
  /**
   * Returned by getRoot; its static type matches the cast performed in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbItemAddressadminDefault;

  @NonNull
  public final LinearLayout llItemAddressAdminDelete;

  @NonNull
  public final LinearLayout llItemAddressAdminEdit;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvItemAddressadminDelete;

  @NonNull
  public final TextView tvItemAddressadminDetail;

  @NonNull
  public final TextView tvItemAddressadminPhone;

  @NonNull
  public final TextView tvItemAddressadminReceiver;

  /**
   * Callers cannot construct this directly; bind is the only path, and it passes views already
   * checked for null.
   */
  private ItemAddressAdminBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbItemAddressadminDefault, @NonNull LinearLayout llItemAddressAdminDelete,
      @NonNull LinearLayout llItemAddressAdminEdit, @NonNull TextView tvCertification,
      @NonNull TextView tvItemAddressadminDelete, @NonNull TextView tvItemAddressadminDetail,
      @NonNull TextView tvItemAddressadminPhone, @NonNull TextView tvItemAddressadminReceiver) {
    this.rootView = rootView;
    this.cbItemAddressadminDefault = cbItemAddressadminDefault;
    this.llItemAddressAdminDelete = llItemAddressAdminDelete;
    this.llItemAddressAdminEdit = llItemAddressAdminEdit;
    this.tvCertification = tvCertification;
    this.tvItemAddressadminDelete = tvItemAddressadminDelete;
    this.tvItemAddressadminDetail = tvItemAddressadminDetail;
    this.tvItemAddressadminPhone = tvItemAddressadminPhone;
    this.tvItemAddressadminReceiver = tvItemAddressadminReceiver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout parameters, so the
    // caller supplies parameters when adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_admin, parent, false);
    // addView happens only on request and needs a non-null parent; with attachToParent false the
    // caller adds getRoot later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressAdminBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in declaration order, so if tv_certification and tv_item_addressadmin_phone are
    // both absent, the error names tv_certification.
    missingId: {
      id = R.id.cb_item_addressadmin_default;
      CheckBox cbItemAddressadminDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbItemAddressadminDefault == null) {
        break missingId;
      }

      id = R.id.ll_item_address_admin_delete;
      LinearLayout llItemAddressAdminDelete = ViewBindings.findChildViewById(rootView, id);
      if (llItemAddressAdminDelete == null) {
        break missingId;
      }

      id = R.id.ll_item_address_admin_edit;
      LinearLayout llItemAddressAdminEdit = ViewBindings.findChildViewById(rootView, id);
      if (llItemAddressAdminEdit == null) {
        break missingId;
      }

      id = R.id.tv_certification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_item_addressadmin_delete;
      TextView tvItemAddressadminDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddressadminDelete == null) {
        break missingId;
      }

      id = R.id.tv_item_addressadmin_detail;
      TextView tvItemAddressadminDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddressadminDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_addressadmin_phone;
      TextView tvItemAddressadminPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddressadminPhone == null) {
        break missingId;
      }

      id = R.id.tv_item_addressadmin_receiver;
      TextView tvItemAddressadminReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddressadminReceiver == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new ItemAddressAdminBinding((LinearLayout) rootView, cbItemAddressadminDefault,
          llItemAddressAdminDelete, llItemAddressAdminEdit, tvCertification, tvItemAddressadminDelete,
          tvItemAddressadminDetail, tvItemAddressadminPhone, tvItemAddressadminReceiver);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
