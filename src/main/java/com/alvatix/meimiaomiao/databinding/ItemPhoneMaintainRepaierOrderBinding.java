/*
 * Holds typed references to the eight child views of the item_phone_maintain_repaier_order layout,
 * whose root is a LinearLayout. inflate builds the tree, attaches it to the parent only on
 * request, then calls bind. bind looks up each ID in turn and constructs the binding only when all
 * are found. The first missing ID ends the lookups and is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * All fields are final and set once, so a binding's view references never change after bind
 * returns.
 */
public final class ItemPhoneMaintainRepaierOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final RecyclerView rvPhoneInfo;

  @NonNull
  public final TextView tvOrderAction;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderPhone;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ItemPhoneMaintainRepaierOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTag, @NonNull RecyclerView rvPhoneInfo,
      @NonNull TextView tvOrderAction, @NonNull TextView tvOrderId, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderPhone, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.rvPhoneInfo = rvPhoneInfo;
    this.tvOrderAction = tvOrderAction;
    this.tvOrderId = tvOrderId;
    this.tvOrderName = tvOrderName;
    this.tvOrderPhone = tvOrderPhone;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneMaintainRepaierOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneMaintainRepaierOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root pointing at the item view, while passing
    // parent still lets its layout params apply. addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_phone_maintain_repaier_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneMaintainRepaierOrderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the throw after the labelled block can name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      // rv_phone_info must resolve to a RecyclerView; a view of another class under this ID causes
      // a ClassCastException at this assignment.
      id = R.id.rv_phone_info;
      RecyclerView rvPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_action;
      TextView tvOrderAction = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAction == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_phone;
      TextView tvOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPhone == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so bind expects a LinearLayout root.
      return new ItemPhoneMaintainRepaierOrderBinding((LinearLayout) rootView, imgTag, rvPhoneInfo,
          tvOrderAction, tvOrderId, tvOrderName, tvOrderPhone, tvOrderTime, tvOrderType);
    }
    // Converts the failing numeric ID to its resource name for the message; for example, a missing
    // tv_order_time yields a name ending in id/tv_order_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
