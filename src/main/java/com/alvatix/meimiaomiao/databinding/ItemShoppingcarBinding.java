/*
 * Binds the item_shoppingcar layout, a LinearLayout root with twelve required descendants: an
 * image button, an image view, two nested LinearLayouts, seven text views and one EditText.
 * inflate builds the tree, and bind resolves every child in declaration order, stopping at the
 * first id it cannot find. Only a full set of twelve reaches the constructor, so no field is ever
 * null. Callers work with these views directly, since the binding keeps no other state.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemShoppingcarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imbItemShoppingcarChoice;

  @NonNull
  public final ImageView imgItemShoppingcarIcon;

  @NonNull
  public final LinearLayout layoutItemDetail;

  /**
   * Despite its name this is a descendant found by the tv_item_rootLayout id, not the view
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout tvItemRootLayout;

  @NonNull
  public final TextView tvItemShoppingcarAdd;

  @NonNull
  public final TextView tvItemShoppingcarFormat;

  @NonNull
  public final TextView tvItemShoppingcarMoney;

  @NonNull
  public final TextView tvItemShoppingcarMoneyHead;

  @NonNull
  public final TextView tvItemShoppingcarRduce;

  @NonNull
  public final TextView tvItemShoppingcarStock;

  /**
   * Typed as EditText rather than TextView, so getText on it returns an Editable. The layout
   * element with this id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText tvItemShoppingcarSum;

  @NonNull
  public final TextView tvItemShoppingcarTitle;

  /**
   * Arguments follow the same order as the lookups in bind. All are stored as they are, with no
   * checks, because bind has already ensured none is null.
   */
  private ItemShoppingcarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imbItemShoppingcarChoice, @NonNull ImageView imgItemShoppingcarIcon,
      @NonNull LinearLayout layoutItemDetail, @NonNull LinearLayout tvItemRootLayout,
      @NonNull TextView tvItemShoppingcarAdd, @NonNull TextView tvItemShoppingcarFormat,
      @NonNull TextView tvItemShoppingcarMoney, @NonNull TextView tvItemShoppingcarMoneyHead,
      @NonNull TextView tvItemShoppingcarRduce, @NonNull TextView tvItemShoppingcarStock,
      @NonNull EditText tvItemShoppingcarSum, @NonNull TextView tvItemShoppingcarTitle) {
    this.rootView = rootView;
    this.imbItemShoppingcarChoice = imbItemShoppingcarChoice;
    this.imgItemShoppingcarIcon = imgItemShoppingcarIcon;
    this.layoutItemDetail = layoutItemDetail;
    this.tvItemRootLayout = tvItemRootLayout;
    this.tvItemShoppingcarAdd = tvItemShoppingcarAdd;
    this.tvItemShoppingcarFormat = tvItemShoppingcarFormat;
    this.tvItemShoppingcarMoney = tvItemShoppingcarMoney;
    this.tvItemShoppingcarMoneyHead = tvItemShoppingcarMoneyHead;
    this.tvItemShoppingcarRduce = tvItemShoppingcarRduce;
    this.tvItemShoppingcarStock = tvItemShoppingcarStock;
    this.tvItemShoppingcarSum = tvItemShoppingcarSum;
    this.tvItemShoppingcarTitle = tvItemShoppingcarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item's LinearLayout itself, which bind needs
    // to cast; a true value would return the parent instead.
    View root = inflater.inflate(R.layout.item_shoppingcar, parent, false);
    if (attachToParent) {
      // Only here is the row attached, and only if asked; a null parent with true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingcarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.imb_item_shoppingcar_choice;
      ImageButton imbItemShoppingcarChoice = ViewBindings.findChildViewById(rootView, id);
      if (imbItemShoppingcarChoice == null) {
        break missingId;
      }

      id = R.id.img_item_shoppingcar_icon;
      ImageView imgItemShoppingcarIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemShoppingcarIcon == null) {
        break missingId;
      }

      id = R.id.layout_item_detail;
      LinearLayout layoutItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDetail == null) {
        break missingId;
      }

      // The id is tv_item_rootLayout in mixed case, and resource ids are case-sensitive, so the
      // layout must use exactly this spelling.
      id = R.id.tv_item_rootLayout;
      LinearLayout tvItemRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_shoppingcar_add;
      TextView tvItemShoppingcarAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShoppingcarAdd == null) {
        break missingId;
      }

      id = R.id.tv_item_shoppingcar_format;
      TextView tvItemShoppingcarFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShoppingcarFormat == null) {
        break missingId;
      }

      id = R.id.tv_item_shoppingcar_money;
      TextView tvItemShoppingcarMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShoppingcarMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_shoppingcar_money_head;
      TextView tvItemShoppingcarMoneyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShoppingcarMoneyHead == null) {
        break missingId;
      }

      // If both tv_item_shoppingcar_rduce and tv_item_shoppingcar_title were missing, bind stops
      // here and the message names only the rduce id.
      id = R.id.tv_item_shoppingcar_rduce;
      TextView tvItemShoppingcarRduce = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShoppingcarRduce == null) {
        break missingId;
      }

      id = R.id.tv_item_shoppingcar_stock;
      TextView tvItemShoppingcarStock = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShoppingcarStock == null) {
        break missingId;
      }

      id = R.id.tv_item_shoppingcar_sum;
      // A view with this id that is a plain TextView fails the EditText cast at this assignment
      // with ClassCastException, before the null check.
      EditText tvItemShoppingcarSum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShoppingcarSum == null) {
        break missingId;
      }

      id = R.id.tv_item_shoppingcar_title;
      TextView tvItemShoppingcarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShoppingcarTitle == null) {
        break missingId;
      }

      // All twelve lookups passed; the root cast requires a LinearLayout root.
      return new ItemShoppingcarBinding((LinearLayout) rootView, imbItemShoppingcarChoice,
          imgItemShoppingcarIcon, layoutItemDetail, tvItemRootLayout, tvItemShoppingcarAdd,
          tvItemShoppingcarFormat, tvItemShoppingcarMoney, tvItemShoppingcarMoneyHead,
          tvItemShoppingcarRduce, tvItemShoppingcarStock, tvItemShoppingcarSum,
          tvItemShoppingcarTitle);
    }
    // Example: a layout lacking tv_item_shoppingcar_stock yields the message Missing required view
    // with ID: com.alvatix.meimiaomiao:id/tv_item_shoppingcar_stock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
