/*
 * Binds the item_my_collection layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind finds each required child by id and passes them all
 * to the private constructor. A caller either inflates fresh views or binds a root it already has,
 * then reads the public final fields and getRoot. The root must be a LinearLayout and all fourteen
 * looked-up ids must exist beneath it, or bind throws instead of returning a partial binding.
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

/**
 * Holds one final reference per view, fixed at construction. It can only be obtained through bind
 * or the inflate methods, because the constructor is private.
 */
public final class ItemMyCollectionBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is the same object as
   * llItemMycollectionOuter, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imgItemMycollectionIcon;

  @NonNull
  public final ImageView imgNewCar;

  @NonNull
  public final ImageView imgOutOfStock;

  @NonNull
  public final LinearLayout linearPresellSearchItemLayout;

  /**
   * Refers to the root itself rather than to a child found by id, so setting properties on it
   * changes the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout llItemMycollectionOuter;

  @NonNull
  public final LinearLayout llPriceAll;

  @NonNull
  public final TagFlowLayout tflCommodityDetailColor;

  @NonNull
  public final TextView tvItemMycollectionPrice;

  @NonNull
  public final TextView tvItemMycollectionRmb;

  @NonNull
  public final TextView tvItemMycollectionTitle;

  @NonNull
  public final TextView tvPresellSearchItemTime;

  @NonNull
  public final TextView tvReserveNum;

  @NonNull
  public final TextView txtArrivalNotify;

  @NonNull
  public final View viewClick;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field ever
   * holds null.
   */
  private ItemMyCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView15,
      @NonNull ImageView imgItemMycollectionIcon, @NonNull ImageView imgNewCar,
      @NonNull ImageView imgOutOfStock, @NonNull LinearLayout linearPresellSearchItemLayout,
      @NonNull LinearLayout llItemMycollectionOuter, @NonNull LinearLayout llPriceAll,
      @NonNull TagFlowLayout tflCommodityDetailColor, @NonNull TextView tvItemMycollectionPrice,
      @NonNull TextView tvItemMycollectionRmb, @NonNull TextView tvItemMycollectionTitle,
      @NonNull TextView tvPresellSearchItemTime, @NonNull TextView tvReserveNum,
      @NonNull TextView txtArrivalNotify, @NonNull View viewClick) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.imgItemMycollectionIcon = imgItemMycollectionIcon;
    this.imgNewCar = imgNewCar;
    this.imgOutOfStock = imgOutOfStock;
    this.linearPresellSearchItemLayout = linearPresellSearchItemLayout;
    this.llItemMycollectionOuter = llItemMycollectionOuter;
    this.llPriceAll = llPriceAll;
    this.tflCommodityDetailColor = tflCommodityDetailColor;
    this.tvItemMycollectionPrice = tvItemMycollectionPrice;
    this.tvItemMycollectionRmb = tvItemMycollectionRmb;
    this.tvItemMycollectionTitle = tvItemMycollectionTitle;
    this.tvPresellSearchItemTime = tvPresellSearchItemTime;
    this.tvReserveNum = tvReserveNum;
    this.txtArrivalNotify = txtArrivalNotify;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the root are not turned into layout
   * params until the view is added to some container.
   */
  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so the root gets layout params suited
   * to parent, then adds it by hand only when asked. attachToParent true with a null parent fails
   * at addView.
   */
  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown while the
    // root already sits inside parent.
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and returns only when all are found. A root that is not a
   * LinearLayout fails on a cast with ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.img_item_mycollection_icon;
      ImageView imgItemMycollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemMycollectionIcon == null) {
        break missingId;
      }

      id = R.id.img_new_car;
      ImageView imgNewCar = ViewBindings.findChildViewById(rootView, id);
      if (imgNewCar == null) {
        break missingId;
      }

      id = R.id.img_out_of_stock;
      ImageView imgOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (imgOutOfStock == null) {
        break missingId;
      }

      id = R.id.linear_presell_searchItem_layout;
      LinearLayout linearPresellSearchItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearPresellSearchItemLayout == null) {
        break missingId;
      }

      // No lookup is made here; the root stands in for this field. A non-LinearLayout root throws
      // at this cast, after the first five ids have been checked but before the rest.
      LinearLayout llItemMycollectionOuter = (LinearLayout) rootView;

      id = R.id.ll_price_all;
      LinearLayout llPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (llPriceAll == null) {
        break missingId;
      }

      id = R.id.tfl_commodity_detail_color;
      TagFlowLayout tflCommodityDetailColor = ViewBindings.findChildViewById(rootView, id);
      if (tflCommodityDetailColor == null) {
        break missingId;
      }

      id = R.id.tv_item_mycollection_price;
      TextView tvItemMycollectionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMycollectionPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_mycollection_rmb;
      TextView tvItemMycollectionRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMycollectionRmb == null) {
        break missingId;
      }

      id = R.id.tv_item_mycollection_title;
      TextView tvItemMycollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMycollectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_presell_searchItem_time;
      TextView tvPresellSearchItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPresellSearchItemTime == null) {
        break missingId;
      }

      id = R.id.tv_reserve_num;
      TextView tvReserveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveNum == null) {
        break missingId;
      }

      id = R.id.txt_arrival_notify;
      TextView txtArrivalNotify = ViewBindings.findChildViewById(rootView, id);
      if (txtArrivalNotify == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      return new ItemMyCollectionBinding((LinearLayout) rootView, imageView15, imgItemMycollectionIcon,
          imgNewCar, imgOutOfStock, linearPresellSearchItemLayout, llItemMycollectionOuter,
          llPriceAll, tflCommodityDetailColor, tvItemMycollectionPrice, tvItemMycollectionRmb,
          tvItemMycollectionTitle, tvPresellSearchItemTime, tvReserveNum, txtArrivalNotify,
          viewClick);
    }
    // Turns the id left in id into its resource name for the message. For example, if img_new_car
    // and tv_reserve_num are both absent, the checks stop at img_new_car and only that name
    // appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
