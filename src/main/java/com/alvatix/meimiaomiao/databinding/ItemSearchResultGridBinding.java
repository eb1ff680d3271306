/*
 * Binds the item_search_result_grid layout: a ConstraintLayout root with fifteen required
 * children, which are a Barrier, three MaterialButtons, two ShapeableImageViews, a LinearLayout
 * named llTags and eight text views. inflate creates the view tree from the layout resource and
 * passes its root to bind. bind finds every child in a fixed order and stores them in one holder
 * of public final fields, which callers keep to reach these views without repeated findViewById
 * calls. If the layout lacks any of the IDs, bind throws a NullPointerException naming the first
 * one missing.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

public final class ItemSearchResultGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view rather than visible content, yet bind requires it
   * like any other child, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrierRepurchase;

  @NonNull
  public final MaterialButton btAdd;

  @NonNull
  public final MaterialButton btDevice;

  @NonNull
  public final MaterialButton btPay;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ShapeableImageView imageTip;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSub;

  @NonNull
  public final TextView tvRepurchase;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSecKill;

  @NonNull
  public final TextView tvStandard;

  /**
   * Only bind calls this, once all fifteen lookups have returned non-null views.
   */
  private ItemSearchResultGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRepurchase, @NonNull MaterialButton btAdd,
      @NonNull MaterialButton btDevice, @NonNull MaterialButton btPay,
      @NonNull ShapeableImageView image, @NonNull ShapeableImageView imageTip,
      @NonNull LinearLayout llTags, @NonNull TextView tvMain, @NonNull TextView tvPlus,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSub, @NonNull TextView tvRepurchase,
      @NonNull TextView tvSales, @NonNull TextView tvSecKill, @NonNull TextView tvStandard) {
    this.rootView = rootView;
    this.barrierRepurchase = barrierRepurchase;
    this.btAdd = btAdd;
    this.btDevice = btDevice;
    this.btPay = btPay;
    this.image = image;
    this.imageTip = imageTip;
    this.llTags = llTags;
    this.tvMain = tvMain;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvPriceSub = tvPriceSub;
    this.tvRepurchase = tvRepurchase;
    this.tvSales = tvSales;
    this.tvSecKill = tvSecKill;
    this.tvStandard = tvStandard;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultGridBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching. With no container to build layout params
    // from, the root's own layout attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return parent rather than the item
    // root that bind needs. Attaching is done by addView instead, which throws if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.item_search_result_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultGridBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The barrier is checked first, so a layout missing both it and a later view reports
      // barrier_repurchase.
      id = R.id.barrier_repurchase;
      Barrier barrierRepurchase = ViewBindings.findChildViewById(rootView, id);
      if (barrierRepurchase == null) {
        break missingId;
      }

      id = R.id.bt_add;
      MaterialButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_device;
      MaterialButton btDevice = ViewBindings.findChildViewById(rootView, id);
      if (btDevice == null) {
        break missingId;
      }

      id = R.id.bt_pay;
      MaterialButton btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      // The generic lookup assigns whatever view carries the ID. A child under image or image_tip
      // that is not a ShapeableImageView throws ClassCastException at this assignment rather than
      // failing the null check.
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_tip;
      ShapeableImageView imageTip = ViewBindings.findChildViewById(rootView, id);
      if (imageTip == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_sub;
      TextView tvPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSub == null) {
        break missingId;
      }

      id = R.id.tv_repurchase;
      TextView tvRepurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvRepurchase == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_sec_kill;
      TextView tvSecKill = ViewBindings.findChildViewById(rootView, id);
      if (tvSecKill == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      // Arguments follow the field order. Swapping two of the same type, such as btAdd and btPay
      // or any two text views, would still compile but would wire the wrong views.
      return new ItemSearchResultGridBinding((ConstraintLayout) rootView, barrierRepurchase, btAdd,
          btDevice, btPay, image, imageTip, llTags, tvMain, tvPlus, tvPrice, tvPriceSub,
          tvRepurchase, tvSales, tvSecKill, tvStandard);
    }
    // If, say, bt_device is absent, bt_add has already passed and id is left at R.id.bt_device.
    // The exception message then ends with that ID's package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
