/*
 * Holds the views of one item_back_goods_list row, rooted in a LinearLayout: one ImageView, one
 * nested LinearLayout and six TextViews. The inflate overloads pass the new root to bind. bind
 * looks up the eight children in declaration order and builds the immutable binding only if every
 * one is found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id.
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

public final class ItemBackGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemOrder;

  /**
   * A child found by id below the root, so it is a different object from the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsReallyPrice;

  @NonNull
  public final TextView tvGoodsStand;

  @NonNull
  public final TextView tvTop;

  private ItemBackGoodsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemOrder,
      @NonNull LinearLayout llImg, @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsReallyPrice,
      @NonNull TextView tvGoodsStand, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.imgItemOrder = imgItemOrder;
    this.llImg = llImg;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsReallyPrice = tvGoodsReallyPrice;
    this.tvGoodsStand = tvGoodsStand;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so root layout_ attributes are dropped and the view is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Even when not attaching, a given parent still
   * lets the root's layout params be generated.
   */
  @NonNull
  public static ItemBackGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the call returns the row root, which bind needs; attaching, when
    // asked, is done separately just below.
    View root = inflater.inflate(R.layout.item_back_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides the error: with both tv_goods_price and tv_top missing, the message
   * names tv_goods_price, because the block exits at the first null.
   */
  @NonNull
  public static ItemBackGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_item_order;
      ImageView imgItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgItemOrder == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_really_price;
      TextView tvGoodsReallyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsReallyPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_stand;
      TextView tvGoodsStand = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStand == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root is cast only after every child is found, and a non-LinearLayout root throws
      // ClassCastException here.
      return new ItemBackGoodsListBinding((LinearLayout) rootView, imgItemOrder, llImg,
          tvGoodsCount, tvGoodsName, tvGoodsPrice, tvGoodsReallyPrice, tvGoodsStand, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the last id that was tried, which is the
    // one that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
