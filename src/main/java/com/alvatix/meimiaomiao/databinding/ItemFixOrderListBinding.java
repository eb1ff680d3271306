/*
 * Wraps an inflated item_fix_order_list layout with typed references to seven TextViews, including
 * one bound as btn. The inflate overloads produce the view tree and feed its root to bind. bind
 * resolves each TextView by id in a fixed order and constructs the binding only when all seven
 * exist. At the first missing view bind throws a NullPointerException carrying that view's
 * resource name, and a root that is not a LinearLayout fails the cast.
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

public final class ItemFixOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtClientPhone;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtOrderNum;

  @NonNull
  public final TextView txtOrderTime;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so a binding cannot be built around views that were not checked in bind.
   */
  private ItemFixOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull TextView txtClientName, @NonNull TextView txtClientPhone, @NonNull TextView txtNum,
      @NonNull TextView txtOrderNum, @NonNull TextView txtOrderTime, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btn = btn;
    this.txtClientName = txtClientName;
    this.txtClientPhone = txtClientPhone;
    this.txtNum = txtNum;
    this.txtOrderNum = txtOrderNum;
    this.txtOrderTime = txtOrderTime;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container; the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fix_order_list, parent, false);
    // Attaching here instead of through the inflater keeps root as the inflated layout, which bind
    // requires, since inflating with attachToRoot true would return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.btn;
      // Though named btn, the view is looked up and stored as a TextView, so a view of another
      // class with this id fails the cast here.
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.txt_client_name;
      TextView txtClientName = ViewBindings.findChildViewById(rootView, id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txt_client_phone;
      TextView txtClientPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtClientPhone == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_order_num;
      TextView txtOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNum == null) {
        break missingId;
      }

      id = R.id.txt_order_time;
      TextView txtOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTime == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ItemFixOrderListBinding((LinearLayout) rootView, btn, txtClientName,
          txtClientPhone, txtNum, txtOrderNum, txtOrderTime, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
