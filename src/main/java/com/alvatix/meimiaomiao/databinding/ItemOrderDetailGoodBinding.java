/*
 * Binds one inflated item layout, rooted in a RelativeLayout, to typed references for nine of its
 * descendant views, including an image, a tag container and a MaterialTextView. inflate creates
 * the tree and hands it to bind. bind looks up each required id beneath the root in a fixed order
 * and passes the results to the private constructor. Every public field is therefore non-null once
 * an instance exists, and getRoot returns the root that was bound.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public final class ItemOrderDetailGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProduct;

  /**
   * Held as a plain LinearLayout; nothing in this class adds or clears its children.
   */
  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvLookRegister;

  /**
   * Typed as MaterialTextView, so the view under this id in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvPlus;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductNum;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductSpec;

  @NonNull
  public final TextView txtTag;

  private ItemOrderDetailGoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgProduct,
      @NonNull LinearLayout llTags, @NonNull TextView tvLookRegister,
      @NonNull MaterialTextView tvPlus, @NonNull TextView txtProductName,
      @NonNull TextView txtProductNum, @NonNull TextView txtProductPrice,
      @NonNull TextView txtProductSpec, @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.llTags = llTags;
    this.tvLookRegister = tvLookRegister;
    this.tvPlus = tvPlus;
    this.txtProductName = txtProductName;
    this.txtProductNum = txtProductNum;
    this.txtProductPrice = txtProductPrice;
    this.txtProductSpec = txtProductSpec;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when requested, the attach is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailGoodBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id at the failing view. For
    // example, if only tv_plus is absent, the first three lookups succeed, id is R.id.tv_plus, and
    // the remaining five are skipped.
    missingId: {
      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_look_register;
      TextView tvLookRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLookRegister == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      MaterialTextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_num;
      TextView txtProductNum = ViewBindings.findChildViewById(rootView, id);
      if (txtProductNum == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_spec;
      TextView txtProductSpec = ViewBindings.findChildViewById(rootView, id);
      if (txtProductSpec == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new ItemOrderDetailGoodBinding((RelativeLayout) rootView, imgProduct, llTags,
          tvLookRegister, tvPlus, txtProductName, txtProductNum, txtProductPrice, txtProductSpec,
          txtTag);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
