/*
 * Wraps the dialog_product_discount layout in a holder with direct references to its close image,
 * its root RelativeLayout and its RecyclerView. Both inflate overloads build the view tree and
 * hand it to bind. bind can also be called on a tree that already exists. It resolves each child
 * by id and constructs the holder only when all are found, so a returned instance never carries a
 * null view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogProductDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RelativeLayout linearlayout;

  @NonNull
  public final RecyclerView recycler;

  private DialogProductDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancel, @NonNull RelativeLayout linearlayout,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.linearlayout = linearlayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, while attaching is
    // left to the addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_product_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // No lookup happens here: linearlayout is the root itself cast to RelativeLayout. It and
      // getRoot return the same object, and a root of another class fails with ClassCastException.
      RelativeLayout linearlayout = (RelativeLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogProductDiscountBinding((RelativeLayout) rootView, imgCancel, linearlayout,
          recycler);
    }
    // Example: if img_cancel is found but recycler is not, id still holds R.id.recycler, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
