/*
 * Holds typed references to the views of the activity_shop_cart layout, among them a RecyclerView,
 * a BCRefreshLayout, a Toolbar and a FragmentContainerView. inflate inflates the layout and hands
 * its root to bind. bind finds twenty-two required views by id in a fixed order and passes them,
 * with the RelativeLayout root, to the private constructor. If any view is absent, bind throws
 * instead of returning, so every field of an instance is set and none changes afterwards.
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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

public final class ActivityShopCartBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the received root to that type; getRoot exposes it
   * with this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled once, by the constructor, with a view that bind has confirmed is
   * present, so holders of a binding never see null here.
   */
  @NonNull
  public final MaterialButton btShopping;

  @NonNull
  public final TextView edit;

  @NonNull
  public final FragmentContainerView fragmentContent;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final LinearLayout llAll;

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
  public final Toolbar toolbar;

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
   * Private, so only bind creates instances. Ten parameters are TextViews and several are
   * LinearLayouts or RelativeLayouts, so this parameter order and the argument order in bind must
   * agree. A swap compiles and silently binds the wrong view.
   */
  private ActivityShopCartBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btShopping, @NonNull TextView edit,
      @NonNull FragmentContainerView fragmentContent, @NonNull ImageView imgAll,
      @NonNull LinearLayout llAll, @NonNull FrameLayout llEmpty, @NonNull LinearLayout llExchange,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llTop, @NonNull RecyclerView recycler,
      @NonNull BCRefreshLayout refreshLayout, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCard, @NonNull Toolbar toolbar, @NonNull TextView txtAddFavor,
      @NonNull TextView txtCard, @NonNull TextView txtConfirm, @NonNull TextView txtDelete,
      @NonNull TextView txtExchange, @NonNull TextView txtExchangeAct,
      @NonNull TextView txtTagExchange, @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.btShopping = btShopping;
    this.edit = edit;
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
    this.toolbar = toolbar;
    this.txtAddFavor = txtAddFavor;
    this.txtCard = txtCard;
    this.txtConfirm = txtConfirm;
    this.txtDelete = txtDelete;
    this.txtExchange = txtExchange;
    this.txtExchangeAct = txtExchangeAct;
    this.txtTagExchange = txtTagExchange;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root every time: either the view inflated from activity_shop_cart or the
    // view passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, with attachToRoot false.
    // This keeps the returned view the layout's own root, which bind needs. Attaching happens
    // separately afterwards.
    View root = inflater.inflate(R.layout.activity_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCartBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_shopping;
      // findChildViewById is generic, so each assignment casts the found view to the declared
      // type. A view of another type under this id throws ClassCastException here rather than
      // taking the missing-id path.
      MaterialButton btShopping = ViewBindings.findChildViewById(rootView, id);
      if (btShopping == null) {
        break missingId;
      }

      // Example: if bt_shopping is found but edit is not, the break happens here with id equal to
      // R.id.edit, and none of the later views are looked up.
      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Assumes rootView is a RelativeLayout. Any other root type throws ClassCastException here,
      // after all twenty-two lookups have already succeeded.
      return new ActivityShopCartBinding((RelativeLayout) rootView, btShopping, edit,
          fragmentContent, imgAll, llAll, llEmpty, llExchange, llPrice, llTop, recycler,
          refreshLayout, rlBottom, rlCard, toolbar, txtAddFavor, txtCard, txtConfirm, txtDelete,
          txtExchange, txtExchangeAct, txtTagExchange, txtTotalPrice);
    }
    // Reached only through a break, so id is the first missing view's id. In the example above,
    // getResourceName yields a name of the form package:id/edit, which makes the message name the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that bind and both inflate overloads return
    // only fully populated bindings.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
