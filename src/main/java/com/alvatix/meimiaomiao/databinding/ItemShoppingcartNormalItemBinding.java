/*
 * Gives typed, final references to the views of the item_shoppingcart_normal_item layout, so
 * callers reach them without their own findViewById calls. Both inflate overloads inflate that
 * layout, optionally add it to a parent, and hand the root to bind. bind looks up 21 child views
 * by id in a fixed order, takes the root itself as llItem, and passes everything to the private
 * constructor. The first lookup that comes back null ends the search with a NullPointerException
 * naming that id. Once built, the instance holds no mutable state, and getRoot returns the same
 * root every time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.CountdownLayout;

public final class ItemShoppingcartNormalItemBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; llItem holds this same object, so either
   * reference reaches it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownLayout countdownlayout;

  @NonNull
  public final TextView imgExchange;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ConstraintLayout layoutExchange;

  /**
   * Not looked up by id: bind assigns the root view itself here, so llItem == getRoot() always
   * holds.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView numPlus;

  @NonNull
  public final TextView numReduce;

  @NonNull
  public final RecyclerView recyclerExchange;

  @NonNull
  public final LinearLayout rlCustom;

  @NonNull
  public final LinearLayout rlDiscount;

  @NonNull
  public final TextView tvExchangeTips;

  @NonNull
  public final TextView txtCustom;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountName;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtNumExchange;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtStandard;

  @NonNull
  public final TextView txtWarning;

  private ItemShoppingcartNormalItemBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownLayout countdownlayout, @NonNull TextView imgExchange,
      @NonNull ImageView imgProduct, @NonNull ImageView imgSelect,
      @NonNull ConstraintLayout layoutExchange, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llNum, @NonNull TextView numPlus, @NonNull TextView numReduce,
      @NonNull RecyclerView recyclerExchange, @NonNull LinearLayout rlCustom,
      @NonNull LinearLayout rlDiscount, @NonNull TextView tvExchangeTips,
      @NonNull TextView txtCustom, @NonNull TextView txtDiscount, @NonNull TextView txtDiscountName,
      @NonNull TextView txtNum, @NonNull TextView txtNumExchange, @NonNull TextView txtPrice,
      @NonNull TextView txtProduct, @NonNull TextView txtStandard, @NonNull TextView txtWarning) {
    this.rootView = rootView;
    this.countdownlayout = countdownlayout;
    this.imgExchange = imgExchange;
    this.imgProduct = imgProduct;
    this.imgSelect = imgSelect;
    this.layoutExchange = layoutExchange;
    this.llItem = llItem;
    this.llNum = llNum;
    this.numPlus = numPlus;
    this.numReduce = numReduce;
    this.recyclerExchange = recyclerExchange;
    this.rlCustom = rlCustom;
    this.rlDiscount = rlDiscount;
    this.tvExchangeTips = tvExchangeTips;
    this.txtCustom = txtCustom;
    this.txtDiscount = txtDiscount;
    this.txtDiscountName = txtDiscountName;
    this.txtNum = txtNum;
    this.txtNumExchange = txtNumExchange;
    this.txtPrice = txtPrice;
    this.txtProduct = txtProduct;
    this.txtStandard = txtStandard;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingcartNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params resolved against a
    // container and is not attached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingcartNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, while still using the parent, if given, to build its layout params; attaching is
    // done below instead.
    View root = inflater.inflate(R.layout.item_shoppingcart_normal_item, parent, false);
    // With attachToParent true the parent must be non-null; a null parent fails with a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind checks its children, so a bind failure leaves
    // the view already attached.
    return bind(root);
  }

  @NonNull
  public static ItemShoppingcartNormalItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom and stop at the first miss; for example, if img_product is absent,
    // countdownlayout and img_exchange are found, id holds R.id.img_product at the break, and
    // img_select onward are never searched.
    missingId: {
      // Each id is stored before its lookup, not after, so a break leaves id naming exactly the
      // view that was not found.
      id = R.id.countdownlayout;
      CountdownLayout countdownlayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownlayout == null) {
        break missingId;
      }

      id = R.id.img_exchange;
      // The generic lookup result is cast to the declared type on assignment, so the view at
      // img_exchange must be a TextView or a subclass in the layout; any other type throws
      // ClassCastException here.
      TextView imgExchange = ViewBindings.findChildViewById(rootView, id);
      if (imgExchange == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.layout_exchange;
      ConstraintLayout layoutExchange = ViewBindings.findChildViewById(rootView, id);
      if (layoutExchange == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a LinearLayout throws ClassCastException
      // here instead of the missing-view error, and only after the first five lookups have passed.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_num;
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

      id = R.id.recycler_exchange;
      RecyclerView recyclerExchange = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExchange == null) {
        break missingId;
      }

      id = R.id.rl_custom;
      LinearLayout rlCustom = ViewBindings.findChildViewById(rootView, id);
      if (rlCustom == null) {
        break missingId;
      }

      id = R.id.rl_discount;
      LinearLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.tv_exchange_tips;
      TextView tvExchangeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTips == null) {
        break missingId;
      }

      id = R.id.txt_custom;
      TextView txtCustom = ViewBindings.findChildViewById(rootView, id);
      if (txtCustom == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_discount_name;
      TextView txtDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountName == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_num_exchange;
      TextView txtNumExchange = ViewBindings.findChildViewById(rootView, id);
      if (txtNumExchange == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txt_standard;
      TextView txtStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtStandard == null) {
        break missingId;
      }

      id = R.id.txt_warning;
      TextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; rootView is passed both as the root and,
      // through llItem, as a field.
      return new ItemShoppingcartNormalItemBinding((LinearLayout) rootView, countdownlayout,
          imgExchange, imgProduct, imgSelect, layoutExchange, llItem, llNum, numPlus, numReduce,
          recyclerExchange, rlCustom, rlDiscount, tvExchangeTips, txtCustom, txtDiscount,
          txtDiscountName, txtNum, txtNumExchange, txtPrice, txtProduct, txtStandard, txtWarning);
    }
    // id still holds the last value assigned before the break, the one whose lookup returned null;
    // getResourceName turns it into the package:type/entry form shown below.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, for example "Missing required view
    // with ID: com.alvatix.meimiaomiao:id/txt_num".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
