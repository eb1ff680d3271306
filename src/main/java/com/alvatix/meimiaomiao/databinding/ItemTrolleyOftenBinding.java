/*
 * Gives direct references to the thirteen named child views of a ConstraintLayout row: a check
 * box, an image, a QuantityView, a nested RecyclerView, two LinearLayouts and several text views.
 * An adapter can then fill them without repeated lookups. inflate builds the row from
 * R.layout.item_trolley_often and hands it to bind. bind resolves every view or throws, so a
 * binding it returns has every field set. Calling bind directly on a row inflated elsewhere
 * applies the same checks.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.view.QuantityView;

public final class ItemTrolleyOftenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llTags;

  /**
   * Typed as the app's QuantityView. The lookup assigns whatever view carries R.id.quantity, so a
   * view of another class there fails with ClassCastException inside bind.
   */
  @NonNull
  public final QuantityView quantity;

  /**
   * A list nested in the row; nothing here gives it an adapter or layout manager, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBuyAmount;

  @NonNull
  public final TextView tvExchangeTips;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final MaterialTextView tvPlus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private, so every instance comes through bind, which has already checked that none of these
   * views is null.
   */
  private ItemTrolleyOftenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull ShapeableImageView image,
      @NonNull LinearLayout llExchange, @NonNull LinearLayout llTags,
      @NonNull QuantityView quantity, @NonNull RecyclerView recycler, @NonNull TextView tvBuyAmount,
      @NonNull TextView tvExchangeTips, @NonNull TextView tvMain, @NonNull MaterialTextView tvPlus,
      @NonNull TextView tvPrice, @NonNull TextView tvStandard, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.llExchange = llExchange;
    this.llTags = llTags;
    this.quantity = quantity;
    this.recycler = recycler;
    this.tvBuyAmount = tvBuyAmount;
    this.tvExchangeTips = tvExchangeTips;
    this.tvMain = tvMain;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvStandard = tvStandard;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrolleyOftenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until one is
    // assigned when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrolleyOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is given only so the inflater can build matching layout params; attaching is left
    // to the next step. attachToRoot true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_trolley_often, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrolleyOftenBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so on break it already names the view that failed. The
      // lookups run in this fixed order: if checkbox and image are both missing, only the checkbox
      // ID is reported.
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, R.id.ll_exchange);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, R.id.ll_tags);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.quantity;
      QuantityView quantity = ViewBindings.findChildViewById(rootView, R.id.quantity);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_buy_amount;
      TextView tvBuyAmount = ViewBindings.findChildViewById(rootView, R.id.tv_buy_amount);
      if (tvBuyAmount == null) {
        break missingId;
      }

      id = R.id.tv_exchange_tips;
      TextView tvExchangeTips = ViewBindings.findChildViewById(rootView, R.id.tv_exchange_tips);
      if (tvExchangeTips == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, R.id.tv_main);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      MaterialTextView tvPlus = ViewBindings.findChildViewById(rootView, R.id.tv_plus);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, R.id.tv_standard);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, R.id.tv_unit_price);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemTrolleyOftenBinding((ConstraintLayout) rootView, checkbox, image, llExchange,
          llTags, quantity, recycler, tvBuyAmount, tvExchangeTips, tvMain, tvPlus, tvPrice,
          tvStandard, tvUnitPrice);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
