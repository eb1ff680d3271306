/*
 * Binds one item_person_flipper entry, a FrameLayout root holding a pay button, a shapeable image
 * and two text views, and exposes each as a typed field. inflate builds the tree and passes its
 * root to bind. bind looks up the four children in order and either returns the binding or throws
 * a NullPointerException naming the first child it could not find. The root is also exposed as
 * frameItemPayment.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

public final class ItemPersonFlipperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btPay;

  /**
   * This is the root FrameLayout itself; bind fills it by casting rootView, not by an id search.
   */
  @NonNull
  public final FrameLayout frameItemPayment;

  @NonNull
  public final ShapeableImageView ivOrder;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderTime;

  private ItemPersonFlipperBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btPay,
      @NonNull FrameLayout frameItemPayment, @NonNull ShapeableImageView ivOrder,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.frameItemPayment = frameItemPayment;
    this.ivOrder = ivOrder;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than the parent, and bind
    // expects that root; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_person_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonFlipperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The cast of the root sits between the bt_pay and iv_order lookups. A missing bt_pay is
    // therefore reported before the root's type is ever checked.
    missingId: {
      id = R.id.bt_pay;
      MaterialButton btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      // If the root is not a FrameLayout but does contain bt_pay, this throws ClassCastException
      // instead of the missing-view error.
      FrameLayout frameItemPayment = (FrameLayout) rootView;

      id = R.id.iv_order;
      ShapeableImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      return new ItemPersonFlipperBinding((FrameLayout) rootView, btPay, frameItemPayment, ivOrder,
          tvOrderName, tvOrderTime);
    }
    // id still holds the failed lookup. For example, a missing tv_order_time leaves
    // R.id.tv_order_time, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
