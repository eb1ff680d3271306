/*
 * Binds item_trolley_item, the largest row layout here, to twenty-one typed child views under a
 * ConstraintLayout root. These include ConstraintLayout helpers, linear sections, a nested
 * RecyclerView, a QuantityView and many text views. Both inflate overloads finish in bind, which
 * resolves every child by resource ID in a fixed order and throws with the resource name of the
 * first one missing. Only bind calls the private constructor, so every field of an instance refers
 * to a view that was found. A layout change that removes or renames any of these IDs makes bind
 * fail at runtime.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.view.QuantityView;

public final class ItemTrolleyItemBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; it is kept private so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, but it is still a View with an ID, so it is found and
   * checked like the other children.
   */
  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final MaterialDivider dividerSec;

  /**
   * In ConstraintLayout a Group applies its visibility to the views it references, so changing
   * this one can show or hide several views at once.
   */
  @NonNull
  public final Group groupSec;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llSecKill;

  @NonNull
  public final LinearLayout llTags;

  /**
   * The app's own QuantityView type; bind only checks that a view with this ID exists and casts to
   * it.
   */
  @NonNull
  public final QuantityView quantity;

  /**
   * The nested RecyclerView is returned exactly as found; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBuyAmount;

  @NonNull
  public final TextView tvExchangeTips;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvMain;

  /**
   * Typed as MaterialTextView rather than TextView, so the view under tv_plus must be that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvPlus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvSecTips;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTag;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemTrolleyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContent, @NonNull MaterialCheckBox checkbox,
      @NonNull MaterialDivider dividerSec, @NonNull Group groupSec,
      @NonNull ShapeableImageView image, @NonNull LinearLayout llExchange,
      @NonNull LinearLayout llSecKill, @NonNull LinearLayout llTags,
      @NonNull QuantityView quantity, @NonNull RecyclerView recycler,
      @NonNull TextView tvBuyAmount, @NonNull TextView tvExchangeTips, @NonNull TextView tvImage,
      @NonNull TextView tvMain, @NonNull MaterialTextView tvPlus, @NonNull TextView tvPrice,
      @NonNull TextView tvSec, @NonNull TextView tvSecTips, @NonNull TextView tvStandard,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTag) {
    this.rootView = rootView;
    this.barrierContent = barrierContent;
    this.checkbox = checkbox;
    this.dividerSec = dividerSec;
    this.groupSec = groupSec;
    this.image = image;
    this.llExchange = llExchange;
    this.llSecKill = llSecKill;
    this.llTags = llTags;
    this.quantity = quantity;
    this.recycler = recycler;
    this.tvBuyAmount = tvBuyAmount;
    this.tvExchangeTips = tvExchangeTips;
    this.tvImage = tvImage;
    this.tvMain = tvMain;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvSec = tvSec;
    this.tvSecTips = tvSecTips;
    this.tvStandard = tvStandard;
    this.tvTime = tvTime;
    this.tvTimeTag = tvTimeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrolleyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets default layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrolleyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes layout parameters; addView below runs only for a
    // true attachToParent and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_trolley_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrolleyItemBinding bind(@NonNull View rootView) {
    int id;
    // The twenty-one lookups run in the order of the constructor's parameters. The first failure
    // breaks out with id set to its ID, and no later lookup runs. For example, with the first four
    // views present and image absent, the exception names image even if later views are missing as
    // well.
    missingId: {
      id = R.id.barrier_content;
      // Each generic lookup is cast to the variable's type on assignment, so a view of the wrong
      // class under a correct ID throws ClassCastException instead of the missing-view error.
      Barrier barrierContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierContent == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider_sec;
      MaterialDivider dividerSec = ViewBindings.findChildViewById(rootView, id);
      if (dividerSec == null) {
        break missingId;
      }

      id = R.id.group_sec;
      Group groupSec = ViewBindings.findChildViewById(rootView, id);
      if (groupSec == null) {
        break missingId;
      }

      // The search covers only this root's descendants, so IDs shared with other layouts, such as
      // image or checkbox, resolve to this row's own views.
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_sec_kill;
      LinearLayout llSecKill = ViewBindings.findChildViewById(rootView, id);
      if (llSecKill == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.quantity;
      QuantityView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_buy_amount;
      TextView tvBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAmount == null) {
        break missingId;
      }

      id = R.id.tv_exchange_tips;
      TextView tvExchangeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTips == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      MaterialTextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_sec_tips;
      TextView tvSecTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSecTips == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tag;
      TextView tvTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTag == null) {
        break missingId;
      }

      // Many arguments share the TextView type, so a reordering would still compile but bind the
      // wrong views; the order must match the constructor exactly. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemTrolleyItemBinding((ConstraintLayout) rootView, barrierContent, checkbox,
          dividerSec, groupSec, image, llExchange, llSecKill, llTags, quantity, recycler,
          tvBuyAmount, tvExchangeTips, tvImage, tvMain, tvPlus, tvPrice, tvSec, tvSecTips,
          tvStandard, tvTime, tvTimeTag);
    }
    // Reached only through a break, when id holds the first missing view's ID, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
