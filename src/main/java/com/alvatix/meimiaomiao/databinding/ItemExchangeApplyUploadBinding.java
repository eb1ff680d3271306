/*
 * Wraps the item_exchange_apply_upload layout, a RelativeLayout root containing two image views
 * held in imgItemExchangeApplyDelete and imgItemExchangeApplyIocn. The inflate overloads inflate
 * the layout and then call bind. bind resolves both images by id, in a fixed order, before
 * building the binding. If either is absent, bind throws naming that id, and no binding is
 * returned.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemExchangeApplyUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemExchangeApplyDelete;

  @NonNull
  public final ImageView imgItemExchangeApplyIocn;

  /**
   * Private, so both image fields are always the views bind found under the same root.
   */
  private ItemExchangeApplyUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemExchangeApplyDelete, @NonNull ImageView imgItemExchangeApplyIocn) {
    this.rootView = rootView;
    this.imgItemExchangeApplyDelete = imgItemExchangeApplyDelete;
    this.imgItemExchangeApplyIocn = imgItemExchangeApplyIocn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeApplyUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only for layout parameters, so the returned view is the row
   * root even when attachToParent is true. In that case addView is then called on parent, which
   * must be non-null.
   */
  @NonNull
  public static ItemExchangeApplyUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_apply_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeApplyUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The delete image is looked up first. If both images are missing, the message names
      // img_item_exchange_apply_delete.
      id = R.id.img_item_exchange_apply_delete;
      ImageView imgItemExchangeApplyDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgItemExchangeApplyDelete == null) {
        break missingId;
      }

      id = R.id.img_item_exchange_apply_iocn;
      ImageView imgItemExchangeApplyIocn = ViewBindings.findChildViewById(rootView, id);
      if (imgItemExchangeApplyIocn == null) {
        break missingId;
      }

      // The cast comes after both lookups. A root of another type fails here with a
      // ClassCastException instead of the missing-view message.
      return new ItemExchangeApplyUploadBinding((RelativeLayout) rootView,
          imgItemExchangeApplyDelete, imgItemExchangeApplyIocn);
    }
    // id holds whichever of the two ids was assigned last before the break, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
