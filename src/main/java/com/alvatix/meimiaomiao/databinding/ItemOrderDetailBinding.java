/*
 * Binds the item_order_detail layout: a LinearLayout root with eleven required children, namely
 * eight TextViews, a RecyclerView, a RelativeLayout and an inner LinearLayout. inflate creates the
 * tree from the layout and passes the root to bind. bind resolves the children in a fixed order
 * and constructs the binding only when every one is found. Callers then read the public fields.
 * The nested RecyclerView still needs an adapter and layout manager set from outside this class
 * before it shows anything.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Fields are final and set once, so a binding always refers to the single view tree it was bound
 * to. Working with another root needs a fresh call to bind.
 */
public final class ItemOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGray;

  @NonNull
  public final TextView btnGreen;

  @NonNull
  public final LinearLayout llShowInfo;

  /**
   * Found by id like the others. bind only checks that it exists and sets none of its contents.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlDeliverType;

  @NonNull
  public final TextView txtCargoName;

  @NonNull
  public final TextView txtDeliveryType;

  @NonNull
  public final TextView txtPostage;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotalPricePostage;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null views.
   */
  private ItemOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGray,
      @NonNull TextView btnGreen, @NonNull LinearLayout llShowInfo, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlDeliverType, @NonNull TextView txtCargoName,
      @NonNull TextView txtDeliveryType, @NonNull TextView txtPostage, @NonNull TextView txtPrice,
      @NonNull TextView txtStatus, @NonNull TextView txtTotalPricePostage) {
    this.rootView = rootView;
    this.btnGray = btnGray;
    this.btnGreen = btnGreen;
    this.llShowInfo = llShowInfo;
    this.recycler = recycler;
    this.rlDeliverType = rlDeliverType;
    this.txtCargoName = txtCargoName;
    this.txtDeliveryType = txtDeliveryType;
    this.txtPostage = txtPostage;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
    this.txtTotalPricePostage = txtTotalPricePostage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root is detached and has no layout
   * params from a container.
   */
  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params. The root is attached by addView when
   * requested, so a null parent with attachToParent true fails there before bind runs.
   */
  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first failure. If recycler and txt_status are both missing, the
    // exception names recycler, the fourth lookup, and txt_status is never checked.
    missingId: {
      id = R.id.btn_gray;
      TextView btnGray = ViewBindings.findChildViewById(rootView, id);
      if (btnGray == null) {
        break missingId;
      }

      id = R.id.btn_green;
      TextView btnGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnGreen == null) {
        break missingId;
      }

      id = R.id.ll_show_info;
      LinearLayout llShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShowInfo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_deliver_type;
      RelativeLayout rlDeliverType = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliverType == null) {
        break missingId;
      }

      id = R.id.txt_cargo_name;
      TextView txtCargoName = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoName == null) {
        break missingId;
      }

      id = R.id.txt_delivery_type;
      TextView txtDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryType == null) {
        break missingId;
      }

      id = R.id.txt_postage;
      TextView txtPostage = ViewBindings.findChildViewById(rootView, id);
      if (txtPostage == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_total_price_postage;
      TextView txtTotalPricePostage = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPricePostage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other type throws ClassCastException here,
      // after all the children have been found.
      return new ItemOrderDetailBinding((LinearLayout) rootView, btnGray, btnGreen, llShowInfo,
          recycler, rlDeliverType, txtCargoName, txtDeliveryType, txtPostage, txtPrice, txtStatus,
          txtTotalPricePostage);
    }
    // getResourceName converts the numeric id held in id into its package:type/name form, so the
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
