/*
 * Binds the item_back_goods_part_list layout to thirteen references: a CheckBox, an EditText, an
 * ImageView, six TextViews, two LinearLayouts found by id, and llContent, which is the root
 * LinearLayout itself. Both inflate overloads go through bind. bind looks up twelve ids in order,
 * takes llContent straight from the root, and constructs the binding only when all are present.
 * Otherwise it throws and names the first missing id. Because llContent and getRoot return the
 * same object, changes through either reference act on one view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemBackGoodsPartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbGoodsPart;

  @NonNull
  public final EditText etItemSum;

  @NonNull
  public final ImageView imgItemOrder;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsReallyPrice;

  @NonNull
  public final TextView tvGoodsStand;

  @NonNull
  public final TextView tvItemAdd;

  @NonNull
  public final TextView tvItemReduce;

  /**
   * Found by id below the root, so unlike llContent it is a separate view from getRoot.
   */
  @NonNull
  public final LinearLayout tvItemRootLayout;

  @NonNull
  public final TextView tvTop;

  private ItemBackGoodsPartListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbGoodsPart, @NonNull EditText etItemSum, @NonNull ImageView imgItemOrder,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llImg, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsReallyPrice,
      @NonNull TextView tvGoodsStand, @NonNull TextView tvItemAdd, @NonNull TextView tvItemReduce,
      @NonNull LinearLayout tvItemRootLayout, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.cbGoodsPart = cbGoodsPart;
    this.etItemSum = etItemSum;
    this.imgItemOrder = imgItemOrder;
    this.llContent = llContent;
    this.llImg = llImg;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsReallyPrice = tvGoodsReallyPrice;
    this.tvGoodsStand = tvGoodsStand;
    this.tvItemAdd = tvItemAdd;
    this.tvItemReduce = tvItemReduce;
    this.tvItemRootLayout = tvItemRootLayout;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackGoodsPartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes are ignored and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true.
   */
  @NonNull
  public static ItemBackGoodsPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call yields the layout root that bind expects; adding to
    // parent follows as a separate step.
    View root = inflater.inflate(R.layout.item_back_goods_part_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cb_goods_part, et_item_sum and img_item_order, then the root cast, then the rest.
   * If et_item_sum and tv_top are both absent, the message names et_item_sum.
   */
  @NonNull
  public static ItemBackGoodsPartListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_goods_part;
      CheckBox cbGoodsPart = ViewBindings.findChildViewById(rootView, id);
      if (cbGoodsPart == null) {
        break missingId;
      }

      id = R.id.et_item_sum;
      EditText etItemSum = ViewBindings.findChildViewById(rootView, id);
      if (etItemSum == null) {
        break missingId;
      }

      id = R.id.img_item_order;
      ImageView imgItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgItemOrder == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only the root's descendants, never the
      // root itself. The cast sits between lookups, so a non-LinearLayout root throws
      // ClassCastException here, before ll_img or any later id is checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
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

      id = R.id.tv_item_add;
      TextView tvItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdd == null) {
        break missingId;
      }

      id = R.id.tv_item_reduce;
      TextView tvItemReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReduce == null) {
        break missingId;
      }

      id = R.id.tv_item_rootLayout;
      LinearLayout tvItemRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The same root object is passed twice: once as rootView and once inside llContent.
      return new ItemBackGoodsPartListBinding((LinearLayout) rootView, cbGoodsPart, etItemSum,
          imgItemOrder, llContent, llImg, tvGoodsName, tvGoodsPrice, tvGoodsReallyPrice,
          tvGoodsStand, tvItemAdd, tvItemReduce, tvItemRootLayout, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never gets a binding with some of its thirteen
    // references absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
