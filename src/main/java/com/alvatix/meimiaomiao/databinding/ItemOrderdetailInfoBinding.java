/*
 * Gives typed access to three TextViews inside an inflated layout whose root is a RelativeLayout.
 * inflate builds the tree and calls bind. bind fetches the required ids beneath the root and
 * constructs the binding only when all are found, so its fields are never null.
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

public final class ItemOrderdetailInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  private ItemOrderdetailInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCopy,
      @NonNull TextView txtInfo, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderdetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderdetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching is a separate addView so that bind
    // always receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_orderdetail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderdetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_copy, txt_info, txt_name; the first one absent ends the search, and its
    // id is reported below.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemOrderdetailInfoBinding((RelativeLayout) rootView, btnCopy, txtInfo, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
