/*
 * Builds and holds the views of the dialog_pay_after_coupon_two layout: a confirm button, a header
 * image and a list. inflate builds the view tree from the layout and hands the root to bind. bind
 * resolves each child by id in field order and keeps them, with the root, in final fields. The
 * first absent id ends the search with a NullPointerException that names it, so callers get either
 * a complete binding or an exception.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class DialogPayAfterCouponTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final ImageFilterView ivHeader;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogPayAfterCouponTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btConfirm, @NonNull ImageFilterView ivHeader,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivHeader = ivHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayAfterCouponTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayAfterCouponTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create the root's layout params; the explicit
    // addView below attaches the root, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_after_coupon_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayAfterCouponTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each failed lookup stores its id and breaks out. For example, if bt_confirm is present but
      // iv_header is absent, recycler_view is never searched and the message names iv_header.
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, R.id.bt_confirm);
      if (btConfirm == null) {
        id = R.id.bt_confirm;
        break missingId;
      }

      ImageFilterView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
      if (ivHeader == null) {
        id = R.id.iv_header;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast happens only after all three children are
      // found.
      return new DialogPayAfterCouponTwoBinding((ConstraintLayout) rootView, btConfirm, ivHeader,
          recyclerView);
    }
    // Only a break reaches this point, so id always holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
