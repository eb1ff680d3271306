/*
 * Turns the item_four_oral_1 layout into an object holding typed references to its LinearLayout
 * root and six child views: two images, a TagFlowLayout and three text views. Both inflate
 * overloads end in bind. bind looks each child up by id once and passes them all to the private
 * constructor, so a caller gets either a fully filled binding or an exception.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemFourOral1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemFouroralIcon1;

  @NonNull
  public final ImageView imgNewCar;

  @NonNull
  public final TagFlowLayout tflCommodityDetailColor;

  @NonNull
  public final TextView tvItemDiscountPrice;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemTitle;

  private ItemFourOral1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemFouroralIcon1, @NonNull ImageView imgNewCar,
      @NonNull TagFlowLayout tflCommodityDetailColor, @NonNull TextView tvItemDiscountPrice,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.imgItemFouroralIcon1 = imgItemFouroralIcon1;
    this.imgNewCar = imgNewCar;
    this.tflCommodityDetailColor = tflCommodityDetailColor;
    this.tvItemDiscountPrice = tvItemDiscountPrice;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourOral1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourOral1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the next lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_four_oral_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourOral1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.img_item_fouroral_icon_1;
      ImageView imgItemFouroralIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgItemFouroralIcon1 == null) {
        break missingId;
      }

      id = R.id.img_new_car;
      ImageView imgNewCar = ViewBindings.findChildViewById(rootView, id);
      if (imgNewCar == null) {
        break missingId;
      }

      id = R.id.tfl_commodity_detail_color;
      TagFlowLayout tflCommodityDetailColor = ViewBindings.findChildViewById(rootView, id);
      if (tflCommodityDetailColor == null) {
        break missingId;
      }

      id = R.id.tv_item_discount_price;
      TextView tvItemDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemFourOral1Binding((LinearLayout) rootView, imgItemFouroralIcon1, imgNewCar,
          tflCommodityDetailColor, tvItemDiscountPrice, tvItemPrice, tvItemTitle);
    }
    // If img_new_car were absent, id would still hold it and the message would end with its full
    // name in package:id/img_new_car form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
