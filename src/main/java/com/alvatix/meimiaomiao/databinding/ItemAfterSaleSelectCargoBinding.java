/*
 * Finds the eleven views of the item_after_sale_select_cargo layout and holds them as public final
 * fields: five ImageViews, two LinearLayouts and four TextViews. inflate either creates the tree
 * and hands its root to bind, or bind wraps a root the caller already has. The binding is built
 * only when every lookup succeeds, so any field a caller reads is non-null. getRoot returns the
 * root LinearLayout so the caller can add it to a container or return it as a list row.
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

public final class ItemAfterSaleSelectCargoBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot; it is the same view that bind cast and received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView txtCargoName;

  @NonNull
  public final TextView txtOrderNum;

  @NonNull
  public final TextView txtTotalNum;

  @NonNull
  public final TextView txtTotalPrice;

  private ItemAfterSaleSelectCargoBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView imgCheck, @NonNull LinearLayout llPic, @NonNull LinearLayout llSelect,
      @NonNull TextView txtCargoName, @NonNull TextView txtOrderNum, @NonNull TextView txtTotalNum,
      @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgCheck = imgCheck;
    this.llPic = llPic;
    this.llSelect = llSelect;
    this.txtCargoName = txtCargoName;
    this.txtOrderNum = txtOrderNum;
    this.txtTotalNum = txtTotalNum;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleSelectCargoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root's layout_ attributes then produce
    // no LayoutParams, so list rows should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleSelectCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the new root rather than the parent. The optional
    // addView afterwards gives the same attachment, and bind still gets the right view.
    View root = inflater.inflate(R.layout.item_after_sale_select_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleSelectCargoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is declared outside the block so that the code after it can still read which lookup
    // failed.
    missingId: {
      // Lookups run in this fixed order. When several views are missing, only the earliest one is
      // reported; for example, if both img_2 and txt_order_num are absent, img_2 is named.
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view with this id of another type throws ClassCastException here rather than taking the
      // break.
      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.txt_cargo_name;
      TextView txtCargoName = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoName == null) {
        break missingId;
      }

      id = R.id.txt_order_num;
      TextView txtOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNum == null) {
        break missingId;
      }

      id = R.id.txt_total_num;
      TextView txtTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNum == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // Reached only after all eleven views were found. The root itself must be a LinearLayout, or
      // this cast throws.
      return new ItemAfterSaleSelectCargoBinding((LinearLayout) rootView, img1, img2, img3, img4,
          imgCheck, llPic, llSelect, txtCargoName, txtOrderNum, txtTotalNum, txtTotalPrice);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. The exception is a NullPointerException, so callers never get a null binding back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
