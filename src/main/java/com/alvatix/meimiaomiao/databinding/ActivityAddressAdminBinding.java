/*
 * Binds the activity_address_admin layout, whose root is a RelativeLayout, to four typed views: a
 * Button, an ImageView, a nested RelativeLayout and a RecyclerView. inflate builds the tree and
 * passes its root to bind, which looks up each id in turn and constructs the binding only when all
 * four are present. A missing view stops bind with a NullPointerException naming that view's id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityAddressAdminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddressadminAdd;

  @NonNull
  public final ImageView imgAddressAdminBack;

  @NonNull
  public final RelativeLayout layRLAddressadminLocation;

  /**
   * bind only locates this RecyclerView; any adapter has to be attached by the caller through this
   * field.
   */
  @NonNull
  public final RecyclerView rvAddressadminAddress;

  /**
   * Private, so every instance is produced by bind after all four lookups succeed.
   */
  private ActivityAddressAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddressadminAdd, @NonNull ImageView imgAddressAdminBack,
      @NonNull RelativeLayout layRLAddressadminLocation,
      @NonNull RecyclerView rvAddressadminAddress) {
    this.rootView = rootView;
    this.btnAddressadminAdd = btnAddressadminAdd;
    this.imgAddressAdminBack = imgAddressAdminBack;
    this.layRLAddressadminLocation = layRLAddressadminLocation;
    this.rvAddressadminAddress = rvAddressadminAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added with addView
   * afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivityAddressAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four ids are searched in the order written, and the first one whose lookup returns null
   * ends the search. For example, a layout lacking rv_addressadmin_address passes three lookups
   * and fails on the fourth, and the message names rv_addressadmin_address. The passed root must
   * be a RelativeLayout for the cast in the return to succeed.
   */
  @NonNull
  public static ActivityAddressAdminBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_addressadmin_add;
      Button btnAddressadminAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressadminAdd == null) {
        break missingId;
      }

      id = R.id.img_addressAdmin_back;
      ImageView imgAddressAdminBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressAdminBack == null) {
        break missingId;
      }

      id = R.id.layRL_addressadmin_location;
      RelativeLayout layRLAddressadminLocation = ViewBindings.findChildViewById(rootView, id);
      if (layRLAddressadminLocation == null) {
        break missingId;
      }

      id = R.id.rv_addressadmin_address;
      RecyclerView rvAddressadminAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressadminAddress == null) {
        break missingId;
      }

      return new ActivityAddressAdminBinding((RelativeLayout) rootView, btnAddressadminAdd,
          imgAddressAdminBack, layRLAddressadminLocation, rvAddressadminAddress);
    }
    // id still holds the value assigned just before the failed lookup, so the resource name here
    // is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
