/*
 * Wraps the item_search_result_line layout, whose root is a ConstraintLayout, in an object that
 * holds one typed reference for each required child view, so callers use fields instead of
 * repeated lookups. Callers either let inflate create the view tree or pass an existing tree to
 * bind. Both paths end in bind, which looks up all eighteen children by id and calls the private
 * constructor only when every lookup has succeeded. If any child is absent, bind throws a
 * NullPointerException that names that id, so no instance with a null field can exist. Every field
 * is final and set once, so a binding stays tied to the one tree it was built from.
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

/**
 * Implementing ViewBinding lets code that accepts any binding reach the root through getRoot
 * without knowing this class.
 */
public final class ItemSearchResultLineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot with the narrowed ConstraintLayout type, which
   * bind guarantees by casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing, but bind still requires both barriers, so removing either one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierPrice;

  @NonNull
  public final Barrier barrierPriceTop;

  @NonNull
  public final MaterialButton btAdd;

  @NonNull
  public final MaterialButton btDevice;

  @NonNull
  public final MaterialButton btPay;

  @NonNull
  public final MaterialButton btPrice;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView imageBadge;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemSearchResultLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPrice, @NonNull Barrier barrierPriceTop, @NonNull MaterialButton btAdd,
      @NonNull MaterialButton btDevice, @NonNull MaterialButton btPay, @NonNull MaterialButton btPrice,
      @NonNull ShapeableImageView image, @NonNull TextView imageBadge,
      @NonNull ShapeableImageView imageTip, @NonNull LinearLayout llTags, @NonNull TextView tvMain,
      @NonNull TextView tvPlus, @NonNull TextView tvPrice, @NonNull TextView tvPriceSub,
      @NonNull TextView tvRepurchase, @NonNull TextView tvSales, @NonNull TextView tvSecKill,
      @NonNull TextView tvStandard) {
    this.rootView = rootView;
    this.barrierPrice = barrierPrice;
    this.barrierPriceTop = barrierPriceTop;
    this.btAdd = btAdd;
    this.btDevice = btDevice;
    this.btPay = btPay;
    this.btPrice = btPrice;
    this.image = image;
    this.imageBadge = imageBadge;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach and adds the view by hand below, so the call returns the new
    // root itself rather than the parent, which is what bind needs; passing parent still lets
    // layout params be generated for that container.
    View root = inflater.inflate(R.layout.item_search_result_line, parent, false);
    // parent is marked nullable but is used here, so a caller passing true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so when a break fires id
    // holds exactly the failing id; for example, if bt_add is absent, both barrier lookups pass,
    // id becomes R.id.bt_add, and the thrown message names that resource.
    missingId: {
      id = R.id.barrier_price;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; if a view with the id exists but has another class, the assignment throws
      // ClassCastException instead.
      Barrier barrierPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrice == null) {
        break missingId;
      }

      id = R.id.barrier_price_top;
      Barrier barrierPriceTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierPriceTop == null) {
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

      id = R.id.bt_price;
      MaterialButton btPrice = ViewBindings.findChildViewById(rootView, id);
      if (btPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_badge;
      TextView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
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

      // Reached only after all eighteen lookups returned views; the cast requires the inflated
      // root to be a ConstraintLayout.
      return new ItemSearchResultLineBinding((ConstraintLayout) rootView, barrierPrice,
          barrierPriceTop, btAdd, btDevice, btPay, btPrice, image, imageBadge, imageTip, llTags,
          tvMain, tvPlus, tvPrice, tvPriceSub, tvRepurchase, tvSales, tvSecKill, tvStandard);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
