/*
 * Connects the views of the activity_shop_cart_temp layout to typed final fields, so callers can
 * use them without their own findViewById calls. Either inflate overload builds the view tree with
 * LayoutInflater and hands its root to bind. bind looks up twenty required child views by resource
 * id and passes them, with the root, to the private constructor. A binding therefore exists only
 * when every required view was found; otherwise bind throws instead of returning a partial object.
 * Instances keep no state beyond these view references.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

/**
 * Each field points at a view that lives in the hierarchy under getRoot, so changes made through a
 * field act directly on that tree.
 */
public final class ActivityShopCartTempBinding implements ViewBinding {
  /**
   * The top of the layout, kept private and exposed only through getRoot, which narrows the return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btShopping;

  @NonNull
  public final FragmentContainerView fragmentContent;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Declared as FrameLayout, so the element with id ll_empty must be a FrameLayout for bind to
   * succeed.
   */
  @NonNull
  public final FrameLayout llEmpty;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BCRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView txtAddFavor;

  @NonNull
  public final TextView txtCard;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtExchange;

  @NonNull
  public final TextView txtExchangeAct;

  @NonNull
  public final TextView txtTagExchange;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; the constructor only stores references and checks nothing itself.
   */
  private ActivityShopCartTempBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btShopping, @NonNull FragmentContainerView fragmentContent,
      @NonNull ImageView imgAll, @NonNull LinearLayout llAll, @NonNull FrameLayout llEmpty,
      @NonNull LinearLayout llExchange, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recycler, @NonNull BCRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCard,
      @NonNull TextView txtAddFavor, @NonNull TextView txtCard, @NonNull TextView txtConfirm,
      @NonNull TextView txtDelete, @NonNull TextView txtExchange, @NonNull TextView txtExchangeAct,
      @NonNull TextView txtTagExchange, @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.btShopping = btShopping;
    this.fragmentContent = fragmentContent;
    this.imgAll = imgAll;
    this.llAll = llAll;
    this.llEmpty = llEmpty;
    this.llExchange = llExchange;
    this.llPrice = llPrice;
    this.llTop = llTop;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rlCard = rlCard;
    this.txtAddFavor = txtAddFavor;
    this.txtCard = txtCard;
    this.txtConfirm = txtConfirm;
    this.txtDelete = txtDelete;
    this.txtExchange = txtExchange;
    this.txtExchangeAct = txtExchangeAct;
    this.txtTagExchange = txtTagExchange;
    this.txtTotalPrice = txtTotalPrice;
  }

  /**
   * Returns the view that inflate created or that was passed to bind, unchanged.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must attach it.
   */
  @NonNull
  public static ActivityShopCartTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent, while still returning the root itself rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_shop_cart_temp, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it contains every id below and its root is
   * a RelativeLayout.
   */
  @NonNull
  public static ActivityShopCartTempBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report the failure. The
      // lookups run in this fixed order, so when several views are missing only the earliest one
      // is named.
      id = R.id.bt_shopping;
      // If a view has this id but a different class, the assignment throws ClassCastException
      // instead of reaching the null check.
      MaterialButton btShopping = ViewBindings.findChildViewById(rootView, id);
      if (btShopping == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FragmentContainerView fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.img_all;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      FrameLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.txt_add_favor;
      TextView txtAddFavor = ViewBindings.findChildViewById(rootView, id);
      if (txtAddFavor == null) {
        break missingId;
      }

      id = R.id.txt_card;
      TextView txtCard = ViewBindings.findChildViewById(rootView, id);
      if (txtCard == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_exchange;
      TextView txtExchange = ViewBindings.findChildViewById(rootView, id);
      if (txtExchange == null) {
        break missingId;
      }

      id = R.id.txt_exchange_act;
      TextView txtExchangeAct = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeAct == null) {
        break missingId;
      }

      id = R.id.txt_tag_exchange;
      TextView txtTagExchange = ViewBindings.findChildViewById(rootView, id);
      if (txtTagExchange == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast needs the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityShopCartTempBinding((RelativeLayout) rootView, btShopping, fragmentContent,
          imgAll, llAll, llEmpty, llExchange, llPrice, llTop, recycler, refreshLayout, rlBottom,
          rlCard, txtAddFavor, txtCard, txtConfirm, txtDelete, txtExchange, txtExchangeAct,
          txtTagExchange, txtTotalPrice);
    }
    // getResourceName turns the int id into package:type/entry form. For example, a missing
    // ll_empty yields a message ending in id/ll_empty after the app's package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as an unchecked exception, so bind and both inflate overloads need no
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
