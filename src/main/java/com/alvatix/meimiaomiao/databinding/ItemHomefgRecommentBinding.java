/*
 * Wraps the item_homefg_recomment layout so callers reach its nine child views through typed final
 * fields instead of separate lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each child in a fixed order and constructs the object only when all nine are
 * present. Otherwise it throws before any instance exists, so a binding never holds a partial set
 * of views.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Every public field is non-null once an instance exists, because the constructor is only reached
 * after all lookups in bind succeed; the references are resolved once and never change.
 */
public final class ItemHomefgRecommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imgItemHomefgRecommentIcon;

  @NonNull
  public final ImageView imgOutOfStockGrid;

  @NonNull
  public final LinearLayout linearPresellSearchItemGridLayout;

  @NonNull
  public final TextView tvItemHomefgRecommentName;

  @NonNull
  public final TextView tvItemHomefgRecommentPiece;

  @NonNull
  public final TextView tvItemHomefgRecoommentOldPiece;

  @NonNull
  public final TextView tvPresellSearchItemGridTime;

  @NonNull
  public final TextView tvReserveNumGrid;

  /**
   * Private, so instances come only from inflate or bind, which guarantee that every argument was
   * actually found under the root.
   */
  private ItemHomefgRecommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView15, @NonNull ImageView imgItemHomefgRecommentIcon,
      @NonNull ImageView imgOutOfStockGrid, @NonNull LinearLayout linearPresellSearchItemGridLayout,
      @NonNull TextView tvItemHomefgRecommentName, @NonNull TextView tvItemHomefgRecommentPiece,
      @NonNull TextView tvItemHomefgRecoommentOldPiece,
      @NonNull TextView tvPresellSearchItemGridTime, @NonNull TextView tvReserveNumGrid) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.imgItemHomefgRecommentIcon = imgItemHomefgRecommentIcon;
    this.imgOutOfStockGrid = imgOutOfStockGrid;
    this.linearPresellSearchItemGridLayout = linearPresellSearchItemGridLayout;
    this.tvItemHomefgRecommentName = tvItemHomefgRecommentName;
    this.tvItemHomefgRecommentPiece = tvItemHomefgRecommentPiece;
    this.tvItemHomefgRecoommentOldPiece = tvItemHomefgRecoommentOldPiece;
    this.tvPresellSearchItemGridTime = tvPresellSearchItemGridTime;
    this.tvReserveNumGrid = tvReserveNumGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomefgRecommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomefgRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching is wanted: the inflater still uses parent to build
    // layout params, and the separate addView below does the attaching.
    View root = inflater.inflate(R.layout.item_homefg_recomment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly; the one-argument overload never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomefgRecommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the failed lookup, which
    // skips the constructor. For example, if img_out_of_stock_grid is absent, the third check
    // breaks, the remaining six ids are never searched, and the error names img_out_of_stock_grid.
    missingId: {
      id = R.id.imageView15;
      // The generic result is assigned to ImageView without a type check, so a view of another
      // class under this id raises ClassCastException here rather than the missing-view error.
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.img_item_homefg_recomment_icon;
      ImageView imgItemHomefgRecommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemHomefgRecommentIcon == null) {
        break missingId;
      }

      id = R.id.img_out_of_stock_grid;
      ImageView imgOutOfStockGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgOutOfStockGrid == null) {
        break missingId;
      }

      id = R.id.linear_presell_searchItem_grid_layout;
      LinearLayout linearPresellSearchItemGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearPresellSearchItemGridLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_homefg_recomment_name;
      TextView tvItemHomefgRecommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomefgRecommentName == null) {
        break missingId;
      }

      id = R.id.tv_item_homefg_recomment_piece;
      TextView tvItemHomefgRecommentPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomefgRecommentPiece == null) {
        break missingId;
      }

      id = R.id.tv_item_homefg_recoomment_oldPiece;
      TextView tvItemHomefgRecoommentOldPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomefgRecoommentOldPiece == null) {
        break missingId;
      }

      id = R.id.tv_presell_searchItem_grid_time;
      TextView tvPresellSearchItemGridTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPresellSearchItemGridTime == null) {
        break missingId;
      }

      id = R.id.tv_reserve_num_grid;
      TextView tvReserveNumGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveNumGrid == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type throws ClassCastException here,
      // even after every child was found.
      return new ItemHomefgRecommentBinding((RelativeLayout) rootView, imageView15,
          imgItemHomefgRecommentIcon, imgOutOfStockGrid, linearPresellSearchItemGridLayout,
          tvItemHomefgRecommentName, tvItemHomefgRecommentPiece, tvItemHomefgRecoommentOldPiece,
          tvPresellSearchItemGridTime, tvReserveNumGrid);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
