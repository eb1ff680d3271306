/*
 * Builds a typed holder for the views of the fragment_trolley layout, with one public field per
 * required child and a private root reached through getRoot. Callers either inflate the layout
 * through one of the two inflate overloads or hand an existing root to bind; both routes end in
 * bind. bind resolves the 32 child ids one after another, stops at the first that finds nothing,
 * and turns that id into a NullPointerException message. Only a full set of lookups reaches the
 * private constructor, so every field of a returned binding is non-null.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Declares 33 final fields: the ConstraintLayout root plus 32 child views, each assigned once in
 * the constructor and never changed.
 */
public final class FragmentTrolleyBinding implements ViewBinding {
  /**
   * Kept private so callers get the root only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox allSelect;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The nine MaterialButton fields from btCollect to btShopping share one type, so only their ids
   * tell them apart in bind.
   */
  @NonNull
  public final MaterialButton btCollect;

  @NonNull
  public final MaterialButton btCoupons;

  @NonNull
  public final MaterialButton btDelete;

  @NonNull
  public final MaterialButton btExchange;

  @NonNull
  public final MaterialButton btGoCoupons;

  @NonNull
  public final MaterialButton btSettle;

  @NonNull
  public final MaterialButton btSfRule;

  @NonNull
  public final MaterialButton btSfWeightDetail;

  @NonNull
  public final MaterialButton btShopping;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * This binding only holds the container view; placing fragments into it is up to the caller.
   */
  @NonNull
  public final FragmentContainerView fragmentContent;

  /**
   * The frame fields do not share one type: frameBottom, frameCount and frameSfWeight are
   * FrameLayouts, frameCoupons is a ConstraintLayout, and frameExchange and frameSfNotice are
   * LinearLayouts, each matching the class the layout gives that id.
   */
  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameCount;

  @NonNull
  public final ConstraintLayout frameCoupons;

  @NonNull
  public final LinearLayout frameExchange;

  @NonNull
  public final LinearLayout frameSfNotice;

  @NonNull
  public final FrameLayout frameSfWeight;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as FrameLayout despite the ll prefix it shares with llContent; the type, not the name,
   * must match the layout or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout llEmpty;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final RecyclerView recyclerTrolley;

  /**
   * Unlike the other ids, this one is camelCase, so the field name and R.id.smartRefreshLayout are
   * spelled the same.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The eight TextView fields from tvCoupons to tvTotal are all looked up at the end of bind, in
   * this declaration order.
   */
  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvCouponsCount;

  @NonNull
  public final TextView tvCouponsPrice;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeTag;

  @NonNull
  public final TextView tvSfNoticeText;

  @NonNull
  public final TextView tvSfWeight;

  @NonNull
  public final TextView tvTotal;

  /**
   * Arguments are matched by position, and many neighbours share a type, so a swap of two
   * MaterialButtons or two TextViews in bind's call would still compile and bind the wrong views;
   * bind is the only caller.
   */
  private FragmentTrolleyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox allSelect, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton btCollect, @NonNull MaterialButton btCoupons,
      @NonNull MaterialButton btDelete, @NonNull MaterialButton btExchange,
      @NonNull MaterialButton btGoCoupons, @NonNull MaterialButton btSettle,
      @NonNull MaterialButton btSfRule, @NonNull MaterialButton btSfWeightDetail,
      @NonNull MaterialButton btShopping, @NonNull CoordinatorLayout coordinator,
      @NonNull FragmentContainerView fragmentContent, @NonNull FrameLayout frameBottom,
      @NonNull FrameLayout frameCount, @NonNull ConstraintLayout frameCoupons,
      @NonNull LinearLayout frameExchange, @NonNull LinearLayout frameSfNotice,
      @NonNull FrameLayout frameSfWeight, @NonNull LinearLayout llContent,
      @NonNull FrameLayout llEmpty, @NonNull NestedScrollView nestedContent,
      @NonNull RecyclerView recyclerTrolley, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCoupons, @NonNull TextView tvCouponsCount,
      @NonNull TextView tvCouponsPrice, @NonNull TextView tvExchange,
      @NonNull TextView tvExchangeTag, @NonNull TextView tvSfNoticeText,
      @NonNull TextView tvSfWeight, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.appBar = appBar;
    this.btCollect = btCollect;
    this.btCoupons = btCoupons;
    this.btDelete = btDelete;
    this.btExchange = btExchange;
    this.btGoCoupons = btGoCoupons;
    this.btSettle = btSettle;
    this.btSfRule = btSfRule;
    this.btSfWeightDetail = btSfWeightDetail;
    this.btShopping = btShopping;
    this.coordinator = coordinator;
    this.fragmentContent = fragmentContent;
    this.frameBottom = frameBottom;
    this.frameCount = frameCount;
    this.frameCoupons = frameCoupons;
    this.frameExchange = frameExchange;
    this.frameSfNotice = frameSfNotice;
    this.frameSfWeight = frameSfWeight;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.nestedContent = nestedContent;
    this.recyclerTrolley = recyclerTrolley;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCoupons = tvCoupons;
    this.tvCouponsCount = tvCouponsCount;
    this.tvCouponsPrice = tvCouponsPrice;
    this.tvExchange = tvExchange;
    this.tvExchangeTag = tvExchangeTag;
    this.tvSfNoticeText = tvSfNoticeText;
    this.tvSfWeight = tvSfWeight;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, with the narrower ConstraintLayout type
    // instead of plain View.
    return rootView;
  }

  @NonNull
  public static FragmentTrolleyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrolleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from it while
    // returning the layout's own root; the manual addView then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trolley, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrolleyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id kept in `id`.
    int id;
    // Lookups follow the field order, so when several views are absent the reported id is the
    // earliest one in this sequence, for example all_select before app_bar.
    missingId: {
      id = R.id.all_select;
      // The lookup result is cast to the declared local type, so a view with this id but another
      // class throws ClassCastException instead of reaching the missing-view error.
      MaterialCheckBox allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bt_collect;
      MaterialButton btCollect = ViewBindings.findChildViewById(rootView, id);
      if (btCollect == null) {
        break missingId;
      }

      id = R.id.bt_coupons;
      MaterialButton btCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btCoupons == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      MaterialButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_exchange;
      MaterialButton btExchange = ViewBindings.findChildViewById(rootView, id);
      if (btExchange == null) {
        break missingId;
      }

      id = R.id.bt_go_coupons;
      MaterialButton btGoCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btGoCoupons == null) {
        break missingId;
      }

      id = R.id.bt_settle;
      MaterialButton btSettle = ViewBindings.findChildViewById(rootView, id);
      if (btSettle == null) {
        break missingId;
      }

      id = R.id.bt_sf_rule;
      MaterialButton btSfRule = ViewBindings.findChildViewById(rootView, id);
      if (btSfRule == null) {
        break missingId;
      }

      id = R.id.bt_sf_weight_detail;
      MaterialButton btSfWeightDetail = ViewBindings.findChildViewById(rootView, id);
      if (btSfWeightDetail == null) {
        break missingId;
      }

      id = R.id.bt_shopping;
      MaterialButton btShopping = ViewBindings.findChildViewById(rootView, id);
      if (btShopping == null) {
        break missingId;
      }

      // Container views such as the coordinator and app bar are checked with the same null test as
      // leaf views; the lookup does not care how deeply each is nested under rootView.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FragmentContainerView fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.frame_bottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.frame_count;
      FrameLayout frameCount = ViewBindings.findChildViewById(rootView, id);
      if (frameCount == null) {
        break missingId;
      }

      id = R.id.frame_coupons;
      ConstraintLayout frameCoupons = ViewBindings.findChildViewById(rootView, id);
      if (frameCoupons == null) {
        break missingId;
      }

      id = R.id.frame_exchange;
      LinearLayout frameExchange = ViewBindings.findChildViewById(rootView, id);
      if (frameExchange == null) {
        break missingId;
      }

      id = R.id.frame_sf_notice;
      LinearLayout frameSfNotice = ViewBindings.findChildViewById(rootView, id);
      if (frameSfNotice == null) {
        break missingId;
      }

      id = R.id.frame_sf_weight;
      FrameLayout frameSfWeight = ViewBindings.findChildViewById(rootView, id);
      if (frameSfWeight == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      FrameLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.recycler_trolley;
      RecyclerView recyclerTrolley = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrolley == null) {
        break missingId;
      }

      // Reaching this point means 19 of the 32 lookups have already succeeded; the refresh layout
      // comes next.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_coupons_count;
      TextView tvCouponsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsCount == null) {
        break missingId;
      }

      id = R.id.tv_coupons_price;
      TextView tvCouponsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsPrice == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_tag;
      TextView tvExchangeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTag == null) {
        break missingId;
      }

      id = R.id.tv_sf_notice_text;
      TextView tvSfNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSfNoticeText == null) {
        break missingId;
      }

      id = R.id.tv_sf_weight;
      TextView tvSfWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSfWeight == null) {
        break missingId;
      }

      // This is the last of the 32 lookups; if it succeeds the block returns and the code below is
      // never reached.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here even after all children were found.
      return new FragmentTrolleyBinding((ConstraintLayout) rootView, allSelect, appBar, btCollect,
          btCoupons, btDelete, btExchange, btGoCoupons, btSettle, btSfRule, btSfWeightDetail,
          btShopping, coordinator, fragmentContent, frameBottom, frameCount, frameCoupons,
          frameExchange, frameSfNotice, frameSfWeight, llContent, llEmpty, nestedContent,
          recyclerTrolley, smartRefreshLayout, tvCoupons, tvCouponsCount, tvCouponsPrice,
          tvExchange, tvExchangeTag, tvSfNoticeText, tvSfWeight, tvTotal);
    }
    // id still holds the value set just before the failed lookup, so a missing tv_total would read
    // "Missing required view with ID: com.alvatix.meimiaomiao:id/tv_total".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
