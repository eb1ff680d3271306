/*
 * Binds the item_account_manage_company layout: a RelativeLayout root with one required TextView.
 * inflate builds the root without attaching it, adds it to the parent only when asked, and passes
 * it to bind. bind looks up the text view and throws if it is absent. The private constructor is
 * reached only through bind.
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

public final class ItemAccountManageCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemAccountManageCompanyStype;

  private ItemAccountManageCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemAccountManageCompanyStype) {
    this.rootView = rootView;
    this.tvItemAccountManageCompanyStype = tvItemAccountManageCompanyStype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountManageCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountManageCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_manage_company, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountManageCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.tv_item_account_manage_company_stype;
      // The search runs inside rootView, so the text view must be part of this layout, not
      // elsewhere on the screen.
      TextView tvItemAccountManageCompanyStype = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAccountManageCompanyStype == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ItemAccountManageCompanyBinding((RelativeLayout) rootView,
          tvItemAccountManageCompanyStype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
