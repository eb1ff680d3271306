/*
 * Binds the item_account_manage_name layout, a RelativeLayout root holding two required TextViews.
 * inflate creates the root without attaching it, optionally adds it to the parent, and then calls
 * bind. bind checks both children before constructing anything. Both fields are final and set only
 * in the private constructor.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemAccountManageNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemAccountManageName;

  @NonNull
  public final TextView tvItemAccountManageNameLine;

  private ItemAccountManageNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemAccountManageName, @NonNull TextView tvItemAccountManageNameLine) {
    this.rootView = rootView;
    this.tvItemAccountManageName = tvItemAccountManageName;
    this.tvItemAccountManageNameLine = tvItemAccountManageNameLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountManageNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountManageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done below, so the inflated root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_account_manage_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountManageNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported in the exception.
    int id;
    missingId: {
      // Looked up first, so when both text views are missing the reported id is
      // tv_item_account_manage_name.
      id = R.id.tv_item_account_manage_name;
      TextView tvItemAccountManageName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAccountManageName == null) {
        break missingId;
      }

      id = R.id.tv_item_account_manage_name_line;
      TextView tvItemAccountManageNameLine = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAccountManageNameLine == null) {
        break missingId;
      }

      return new ItemAccountManageNameBinding((RelativeLayout) rootView, tvItemAccountManageName,
          tvItemAccountManageNameLine);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // missing id; this runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
