/*
 * Wraps an inflated item_fix_device layout with typed references to nine child views: three
 * ImageViews, a nested LinearLayout and five TextViews. The inflate overloads create the tree and
 * pass its root to bind. bind resolves every child by id in the order the fields are declared and
 * constructs the binding only if none is missing. Callers then use the public final fields instead
 * of their own lookups, and getRoot gives the LinearLayout that must be the layout's top element.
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

public final class ItemFixDeviceBinding implements ViewBinding {
  /**
   * The layout's top element, returned by getRoot; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView numPlus;

  @NonNull
  public final TextView numReduce;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtStandard;

  /**
   * Private; it takes the views already resolved by bind and only stores them.
   */
  private ItemFixDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgDelete, @NonNull ImageView imgEdit, @NonNull LinearLayout llNum,
      @NonNull TextView numPlus, @NonNull TextView numReduce, @NonNull TextView txtName,
      @NonNull TextView txtNum, @NonNull TextView txtStandard) {
    this.rootView = rootView;
    this.img = img;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.llNum = llNum;
    this.numPlus = numPlus;
    this.numReduce = numReduce;
    this.txtName = txtName;
    this.txtNum = txtNum;
    this.txtStandard = txtStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens in the
    // addView step, so the root itself reaches bind.
    View root = inflater.inflate(R.layout.item_fix_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      // The generic lookup casts to the declared type at this assignment, so a view of another
      // class with this id raises ClassCastException rather than breaking out.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.ll_num;
      // The search reaches nested views, so llNum need not be a direct child of the root.
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.num_plus;
      TextView numPlus = ViewBindings.findChildViewById(rootView, id);
      if (numPlus == null) {
        break missingId;
      }

      id = R.id.num_reduce;
      TextView numReduce = ViewBindings.findChildViewById(rootView, id);
      if (numReduce == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_standard;
      TextView txtStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtStandard == null) {
        break missingId;
      }

      return new ItemFixDeviceBinding((LinearLayout) rootView, img, imgDelete, imgEdit, llNum,
          numPlus, numReduce, txtName, txtNum, txtStandard);
    }
    // Reached only through a break; for example, if img_edit and txt_num are both missing, id
    // still holds img_edit because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
