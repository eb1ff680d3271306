/*
 * Holds typed references to the popup_menu_add_account layout, a LinearLayout with two TextViews.
 * inflate inflates the layout and passes its root to bind. bind fetches both children by ID and
 * constructs the binding, or throws a NullPointerException that names the first ID not found.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class PopupMenuAddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupMenuAddaccountFinance;

  @NonNull
  public final TextView tvPopupMenuAddaccountPurchase;

  private PopupMenuAddAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopupMenuAddaccountFinance,
      @NonNull TextView tvPopupMenuAddaccountPurchase) {
    this.rootView = rootView;
    this.tvPopupMenuAddaccountFinance = tvPopupMenuAddaccountFinance;
    this.tvPopupMenuAddaccountPurchase = tvPopupMenuAddaccountPurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. When attachment is requested, the addView
    // call does it, so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.popup_menu_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuAddAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This is checked before tv_popup_menu_addaccount_purchase, so if both are absent the error
      // names this one.
      id = R.id.tv_popup_menu_addaccount_finance;
      TextView tvPopupMenuAddaccountFinance = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupMenuAddaccountFinance == null) {
        break missingId;
      }

      id = R.id.tv_popup_menu_addaccount_purchase;
      TextView tvPopupMenuAddaccountPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupMenuAddaccountPurchase == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null. The root must be a LinearLayout for the
      // cast to succeed.
      return new PopupMenuAddAccountBinding((LinearLayout) rootView, tvPopupMenuAddaccountFinance,
          tvPopupMenuAddaccountPurchase);
    }
    // getResourceName renders id as package:id/entry text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
