/*
 * Builds and holds the views of the dialog_pay_after_coupon layout: a content frame, header and
 * footer images, and a list. inflate turns the layout into views and calls bind on the root. bind
 * finds each child by id in field order and stores them in final fields. If one id is absent, bind
 * stops searching and throws a NullPointerException naming that id, so a returned binding has all
 * four views set.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogPayAfterCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * Both image fields must be ImageFilterView instances in the layout, since the lookups return
   * them typed to these fields.
   */
  @NonNull
  public final ImageFilterView ivFooter;

  @NonNull
  public final ImageFilterView ivHeader;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogPayAfterCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull ImageFilterView ivFooter,
      @NonNull ImageFilterView ivHeader, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.ivFooter = ivFooter;
    this.ivHeader = ivHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayAfterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayAfterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, with layout params taken from
    // the parent when one is given. Attaching happens in the next step, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_pay_after_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayAfterCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The checks run in order and stop at the first failure. For example, with iv_footer and
      // recycler_view both missing, only iv_footer is named, because it is checked first.
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, R.id.frame_content);
      if (frameContent == null) {
        id = R.id.frame_content;
        break missingId;
      }

      ImageFilterView ivFooter = ViewBindings.findChildViewById(rootView, R.id.iv_footer);
      if (ivFooter == null) {
        id = R.id.iv_footer;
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

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new DialogPayAfterCouponBinding((ConstraintLayout) rootView, frameContent, ivFooter,
          ivHeader, recyclerView);
    }
    // getResourceName gives the id's package:type/name text, so the message identifies the missing
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
