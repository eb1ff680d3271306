/*
 * Gives typed access to the views of the item_select_goods layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up the check box, the image and three text
 * views among the root's descendants and hands them to the private constructor. All fields are
 * final, so a binding stays tied to the one tree it was built from.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.alvatix.meimiaomiao.R;

public final class ItemSelectGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox check;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView tvAssistant;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvPrice;

  private ItemSelectGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox check, @NonNull ImageFilterView image,
      @NonNull TextView tvAssistant, @NonNull TextView tvMain, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.check = check;
    this.image = image;
    this.tvAssistant = tvAssistant;
    this.tvMain = tvMain;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that fit it. attachToRoot stays
    // false because inflating with true would return the parent rather than the new root.
    View root = inflater.inflate(R.layout.item_select_goods, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument overload passes null with
      // false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGoodsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.check;
      // findChildViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment rather than returning null.
      MaterialCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_assistant;
      TextView tvAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistant == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemSelectGoodsBinding((ConstraintLayout) rootView, check, image, tvAssistant,
          tvMain, tvPrice);
    }
    // The name has a package, a type and an entry, for example com.alvatix.meimiaomiao:id/image
    // when the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
