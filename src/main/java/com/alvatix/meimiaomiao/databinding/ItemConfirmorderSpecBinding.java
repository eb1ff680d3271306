/*
 * Binds the item_confirmorder_spec layout to typed, final references for its RelativeLayout root
 * and seven child views: one ImageView, the ll_tags LinearLayout and five TextViews. Both inflate
 * overloads end in bind, which looks up every child before building the binding. A layout lacking
 * any of these ids fails with a NullPointerException at bind time.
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

import com.alvatix.meimiaomiao.R;

public final class ItemConfirmorderSpecBinding implements ViewBinding {
  /**
   * Private and read through getRoot; bind casts the view it is given to RelativeLayout, so any
   * other root class throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout llTags;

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

  /**
   * Private; only bind constructs it, after every view passed here has been found.
   */
  private ItemConfirmorderSpecBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgProduct, @NonNull LinearLayout llTags,
      @NonNull TextView txtProductName, @NonNull TextView txtProductNum,
      @NonNull TextView txtProductPrice, @NonNull TextView txtProductSpec, @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.llTags = llTags;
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
  public static ItemConfirmorderSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root takes no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmorderSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the root itself. The parent only supplies layout
    // params, and addView attaches when asked.
    View root = inflater.inflate(R.layout.item_confirmorder_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmorderSpecBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view in this order.
    // If txt_product_spec and txt_tag are both absent, only txt_product_spec is reported.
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

      return new ItemConfirmorderSpecBinding((RelativeLayout) rootView, imgProduct, llTags,
          txtProductName, txtProductNum, txtProductPrice, txtProductSpec, txtTag);
    }
    // Converts the id to its full resource name for the message; the exception reaches whoever
    // called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
