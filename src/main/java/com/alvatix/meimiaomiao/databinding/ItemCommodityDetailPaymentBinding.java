/*
 * Binds the payment row of the commodity detail: a LinearLayout root with a left ImageView and a
 * TextView. inflate creates the tree and calls bind. bind finds both children by ID, checking the
 * image first, and builds a holder with final fields, or throws an exception naming the ID that
 * was not found.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemCommodityDetailPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final TextView tvItemCommodityDetailPaymentText;

  private ItemCommodityDetailPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLeft, @NonNull TextView tvItemCommodityDetailPaymentText) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.tvItemCommodityDetailPaymentText = tvItemCommodityDetailPaymentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityDetailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent-derived layout params; the caller must add it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the returned view stays the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commodity_detail_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityDetailPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_commodity_detail_payment_text;
      TextView tvItemCommodityDetailPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommodityDetailPaymentText == null) {
        break missingId;
      }

      return new ItemCommodityDetailPaymentBinding((LinearLayout) rootView, imgLeft,
          tvItemCommodityDetailPaymentText);
    }
    // Reached only via break, with id naming the missing child, for example img_left when the
    // image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
