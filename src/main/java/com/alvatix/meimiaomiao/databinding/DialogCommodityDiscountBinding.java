/*
 * Exposes the twenty-three child views of the dialog_commodity_discount layout as final typed
 * fields under a ConstraintLayout root: a MaterialButton, text views, two RecyclerViews, two
 * containers, four ConstraintLayout Group helpers and one plain View. Callers inflate through an
 * inflate overload or pass an existing root to bind. bind looks up all twenty-three children in a
 * fixed order and builds the instance only when every one is found. The first missing child ends
 * the lookups with a NullPointerException that names that view's resource, and getRoot returns the
 * ConstraintLayout.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public final class DialogCommodityDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btClose;

  /**
   * Despite its bt prefix this is a MaterialTextView, so only TextView and View methods are
   * available on it without a cast.
   */
  @NonNull
  public final MaterialTextView btPlusLogin;

  /**
   * A LinearLayoutCompat, so the view with id frame_discount must be that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat frameDiscount;

  @NonNull
  public final FrameLayout frameThree;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references, so this and the other groups show or hide sets of views together.
   */
  @NonNull
  public final Group groupAuth;

  @NonNull
  public final Group groupDevice;

  @NonNull
  public final Group groupPlusLogin;

  @NonNull
  public final Group groupPrice;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on either
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerCoupons;

  @NonNull
  public final RecyclerView recyclerDiscounts;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneInterval;

  /**
   * A MaterialTextView, unlike tvPlusLogin, which is a plain TextView; the two ids must match
   * these classes.
   */
  @NonNull
  public final MaterialTextView tvPlus;

  @NonNull
  public final TextView tvPlusLogin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDevice;

  @NonNull
  public final TextView tvSoleAgency;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoInterval;

  /**
   * Typed as plain View, so any view class with id view_plus binds, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View viewPlus;

  /**
   * Many parameters share the TextView type, so swapping two arguments in bind still compiles but
   * binds the wrong views; keep the call order matching this list.
   */
  private DialogCommodityDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btClose, @NonNull MaterialTextView btPlusLogin,
      @NonNull LinearLayoutCompat frameDiscount, @NonNull FrameLayout frameThree,
      @NonNull Group groupAuth, @NonNull Group groupDevice, @NonNull Group groupPlusLogin,
      @NonNull Group groupPrice, @NonNull RecyclerView recyclerCoupons,
      @NonNull RecyclerView recyclerDiscounts, @NonNull TextView tvCoupons,
      @NonNull TextView tvDevice, @NonNull TextView tvOne, @NonNull TextView tvOneInterval,
      @NonNull MaterialTextView tvPlus, @NonNull TextView tvPlusLogin, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDevice, @NonNull TextView tvSoleAgency, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull TextView tvTwoInterval, @NonNull View viewPlus) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btPlusLogin = btPlusLogin;
    this.frameDiscount = frameDiscount;
    this.frameThree = frameThree;
    this.groupAuth = groupAuth;
    this.groupDevice = groupDevice;
    this.groupPlusLogin = groupPlusLogin;
    this.groupPrice = groupPrice;
    this.recyclerCoupons = recyclerCoupons;
    this.recyclerDiscounts = recyclerDiscounts;
    this.tvCoupons = tvCoupons;
    this.tvDevice = tvDevice;
    this.tvOne = tvOne;
    this.tvOneInterval = tvOneInterval;
    this.tvPlus = tvPlus;
    this.tvPlusLogin = tvPlusLogin;
    this.tvPrice = tvPrice;
    this.tvPriceDevice = tvPriceDevice;
    this.tvSoleAgency = tvSoleAgency;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvTwoInterval = tvTwoInterval;
    this.viewPlus = viewPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommodityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommodityDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; any parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_commodity_discount, parent, false);
    // parent must be non-null in this branch or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommodityDiscountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Lookups follow this fixed order, so with both bt_close and view_plus absent only bt_close
      // is named.
      id = R.id.bt_close;
      MaterialButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_plus_login;
      MaterialTextView btPlusLogin = ViewBindings.findChildViewById(rootView, id);
      if (btPlusLogin == null) {
        break missingId;
      }

      id = R.id.frame_discount;
      LinearLayoutCompat frameDiscount = ViewBindings.findChildViewById(rootView, id);
      if (frameDiscount == null) {
        break missingId;
      }

      id = R.id.frame_three;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      // Groups are found by id like any other child, so each must have its own id in the layout.
      id = R.id.group_auth;
      Group groupAuth = ViewBindings.findChildViewById(rootView, id);
      if (groupAuth == null) {
        break missingId;
      }

      id = R.id.group_device;
      Group groupDevice = ViewBindings.findChildViewById(rootView, id);
      if (groupDevice == null) {
        break missingId;
      }

      id = R.id.group_plus_login;
      Group groupPlusLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupPlusLogin == null) {
        break missingId;
      }

      id = R.id.group_price;
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.recycler_coupons;
      RecyclerView recyclerCoupons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoupons == null) {
        break missingId;
      }

      id = R.id.recycler_discounts;
      RecyclerView recyclerDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_interval;
      TextView tvOneInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvOneInterval == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      MaterialTextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_plus_login;
      TextView tvPlusLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusLogin == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_device;
      TextView tvPriceDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDevice == null) {
        break missingId;
      }

      id = R.id.tv_sole_agency;
      TextView tvSoleAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvSoleAgency == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_interval;
      TextView tvTwoInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoInterval == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, all twenty-three children are present.
      id = R.id.view_plus;
      View viewPlus = ViewBindings.findChildViewById(rootView, id);
      if (viewPlus == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout root is another class.
      return new DialogCommodityDiscountBinding((ConstraintLayout) rootView, btClose, btPlusLogin,
          frameDiscount, frameThree, groupAuth, groupDevice, groupPlusLogin, groupPrice,
          recyclerCoupons, recyclerDiscounts, tvCoupons, tvDevice, tvOne, tvOneInterval, tvPlus,
          tvPlusLogin, tvPrice, tvPriceDevice, tvSoleAgency, tvThree, tvTwo, tvTwoInterval,
          viewPlus);
    }
    // id holds the id of the first missing child; its resource name ends the message, for example
    // :id/tv_price when tv_price alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
