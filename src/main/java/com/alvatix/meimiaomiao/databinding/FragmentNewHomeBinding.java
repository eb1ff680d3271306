/*
 * Gives typed, null-free access to the views of the fragment_new_home layout. Callers get an
 * instance from inflate, which builds the view tree and passes it to bind, or from bind directly
 * on a tree inflated elsewhere. bind looks up each required id under the root in a fixed order. It
 * stops at the first id it cannot find and throws with that id's resource name, so a returned
 * object has every field set. Once built, the object only holds references: it creates no views of
 * its own, and the root stays reachable through getRoot.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.view.AutoPollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each public field is final and set once by the private constructor, so a holder stays tied to
 * the one view tree it was bound from; re-inflating the layout needs a new binding.
 */
public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed through getRoot; bind casts it to ConstraintLayout, so the
   * layout's top-level view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialButton btChat;

  @NonNull
  public final MaterialButton btMessage;

  @NonNull
  public final MaterialButton btScan;

  @NonNull
  public final MaterialButton btSearch;

  @NonNull
  public final ConstraintLayout constraintOffer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout frameBackground;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final FrameLayout frameChat;

  @NonNull
  public final FrameLayout frameMessage;

  @NonNull
  public final FrameLayout frameSearch;

  @NonNull
  public final ConstraintLayout frameThree;

  @NonNull
  public final ConstraintLayout frameZon;

  /**
   * The four Guideline fields are ConstraintLayout helpers that take up no visible space; moving
   * one, for example by changing its guide percent through its layout params, moves the views
   * constrained to it.
   */
  @NonNull
  public final Guideline guidelineHorizontalCenter035;

  @NonNull
  public final Guideline guidelineHorizontalCenter071;

  @NonNull
  public final Guideline guidelineVerticalCenter;

  @NonNull
  public final Guideline guidelineVerticalCenter075;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivConstraintOffer;

  @NonNull
  public final ImageView ivFive;

  /**
   * ivOne to ivFour are ShapeableImageView, unlike the other image fields, so shape appearance can
   * be set on them; changing the layout tag to a plain ImageView makes bind throw when it assigns
   * the lookup.
   */
  @NonNull
  public final ShapeableImageView ivFour;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivOfferOne;

  @NonNull
  public final ImageView ivOfferTwo;

  @NonNull
  public final ShapeableImageView ivOne;

  @NonNull
  public final ImageView ivSix;

  @NonNull
  public final ShapeableImageView ivThree;

  @NonNull
  public final ShapeableImageView ivTwo;

  /**
   * llIndicator and llIndicatorOffer are LinearLayout containers; bind checks only that they exist
   * and leaves whatever children they hold as the layout defines them.
   */
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llIndicatorOffer;

  @NonNull
  public final RecyclerView recyclerIcon;

  @NonNull
  public final RecyclerView recyclerThree;

  /**
   * Typed as AutoPollRecyclerView rather than a plain RecyclerView, so members declared by that
   * subclass are reachable without a cast.
   */
  @NonNull
  public final AutoPollRecyclerView recyclerZon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * Held as a FloatingActionButton whatever its prefix suggests; the layout's tv_fab view must
   * have that type or bind fails with a ClassCastException.
   */
  @NonNull
  public final FloatingActionButton tvFab;

  /**
   * A TextSwitcher animates between two TextView children, so those children must exist, from the
   * layout or from a ViewFactory set beforehand, before setText or setCurrentText is called.
   */
  @NonNull
  public final TextSwitcher tvSwitcherSearch;

  @NonNull
  public final TextView tvThreeSub;

  @NonNull
  public final TextView tvThreeTitle;

  @NonNull
  public final TextView tvZonMore;

  @NonNull
  public final TextView tvZonSub;

  @NonNull
  public final TextView tvZonTitle;

  /**
   * The three ViewPager2 fields show nothing until an adapter is set on each; bind only locates
   * them.
   */
  @NonNull
  public final ViewPager2 vpBanner;

  @NonNull
  public final ViewPager2 vpOffer;

  @NonNull
  public final ViewPager2 vpProducts;

  /**
   * Private so that instances come only from bind, which checks every argument for null first; the
   * parameter order must match the argument order in bind's constructor call, since many
   * parameters share a type and a swap would still compile.
   */
  private FragmentNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull MaterialButton btChat,
      @NonNull MaterialButton btMessage, @NonNull MaterialButton btScan,
      @NonNull MaterialButton btSearch, @NonNull ConstraintLayout constraintOffer,
      @NonNull CoordinatorLayout coordinator, @NonNull ConstraintLayout frameBackground,
      @NonNull FrameLayout frameBanner, @NonNull FrameLayout frameChat,
      @NonNull FrameLayout frameMessage, @NonNull FrameLayout frameSearch,
      @NonNull ConstraintLayout frameThree, @NonNull ConstraintLayout frameZon,
      @NonNull Guideline guidelineHorizontalCenter035,
      @NonNull Guideline guidelineHorizontalCenter071, @NonNull Guideline guidelineVerticalCenter,
      @NonNull Guideline guidelineVerticalCenter075, @NonNull ImageView ivAdvert,
      @NonNull ImageView ivAi, @NonNull ImageView ivChat,
      @NonNull ImageView ivConstraintOffer, @NonNull ImageView ivFive,
      @NonNull ShapeableImageView ivFour, @NonNull ImageView ivLive,
      @NonNull ImageView ivOfferOne, @NonNull ImageView ivOfferTwo,
      @NonNull ShapeableImageView ivOne, @NonNull ImageView ivSix,
      @NonNull ShapeableImageView ivThree, @NonNull ShapeableImageView ivTwo,
      @NonNull LinearLayout llIndicator, @NonNull LinearLayout llIndicatorOffer,
      @NonNull RecyclerView recyclerIcon, @NonNull RecyclerView recyclerThree,
      @NonNull AutoPollRecyclerView recyclerZon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabs, @NonNull FloatingActionButton tvFab,
      @NonNull TextSwitcher tvSwitcherSearch, @NonNull TextView tvThreeSub,
      @NonNull TextView tvThreeTitle, @NonNull TextView tvZonMore, @NonNull TextView tvZonSub,
      @NonNull TextView tvZonTitle, @NonNull ViewPager2 vpBanner, @NonNull ViewPager2 vpOffer,
      @NonNull ViewPager2 vpProducts) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btChat = btChat;
    this.btMessage = btMessage;
    this.btScan = btScan;
    this.btSearch = btSearch;
    this.constraintOffer = constraintOffer;
    this.coordinator = coordinator;
    this.frameBackground = frameBackground;
    this.frameBanner = frameBanner;
    this.frameChat = frameChat;
    this.frameMessage = frameMessage;
    this.frameSearch = frameSearch;
    this.frameThree = frameThree;
    this.frameZon = frameZon;
    this.guidelineHorizontalCenter035 = guidelineHorizontalCenter035;
    this.guidelineHorizontalCenter071 = guidelineHorizontalCenter071;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.guidelineVerticalCenter075 = guidelineVerticalCenter075;
    this.ivAdvert = ivAdvert;
    this.ivAi = ivAi;
    this.ivChat = ivChat;
    this.ivConstraintOffer = ivConstraintOffer;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivLive = ivLive;
    this.ivOfferOne = ivOfferOne;
    this.ivOfferTwo = ivOfferTwo;
    this.ivOne = ivOne;
    this.ivSix = ivSix;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llIndicator = llIndicator;
    this.llIndicatorOffer = llIndicatorOffer;
    this.recyclerIcon = recyclerIcon;
    this.recyclerThree = recyclerThree;
    this.recyclerZon = recyclerZon;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.tvFab = tvFab;
    this.tvSwitcherSearch = tvSwitcherSearch;
    this.tvThreeSub = tvThreeSub;
    this.tvThreeTitle = tvThreeTitle;
    this.tvZonMore = tvZonMore;
    this.tvZonSub = tvZonSub;
    this.tvZonTitle = tvZonTitle;
    this.vpBanner = vpBanner;
    this.vpOffer = vpOffer;
    this.vpProducts = vpProducts;
  }

  /**
   * Returns the root the holder was bound to, the same view object, which callers attach or return
   * as the screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent's
    // type while leaving the attach step to the branch below.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached; the returned holder is the same either
    // way.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding every required id; the lookup
   * searches descendants at any depth below the root, not only direct children.
   */
  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in 'id'.
    int id;
    // Labeled block: every lookup below either succeeds and moves on or breaks out, so only a
    // complete set of views reaches the constructor call at its end.
    missingId: {
      // Each step writes id before its lookup so the value is current when a break happens; for
      // example, if appbar_layout is present but bt_chat is absent, the break at bt_chat leaves id
      // equal to R.id.bt_chat and no later id is looked up.
      id = R.id.appbar_layout;
      // findChildViewById is generic, so assigning to an AppBarLayout inserts a cast; a view with
      // this id but another type throws ClassCastException here instead of breaking out.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bt_chat;
      MaterialButton btChat = ViewBindings.findChildViewById(rootView, id);
      if (btChat == null) {
        break missingId;
      }

      id = R.id.bt_message;
      MaterialButton btMessage = ViewBindings.findChildViewById(rootView, id);
      if (btMessage == null) {
        break missingId;
      }

      id = R.id.bt_scan;
      MaterialButton btScan = ViewBindings.findChildViewById(rootView, id);
      if (btScan == null) {
        break missingId;
      }

      id = R.id.bt_search;
      MaterialButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.constraint_offer;
      ConstraintLayout constraintOffer = ViewBindings.findChildViewById(rootView, id);
      if (constraintOffer == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.frame_background;
      ConstraintLayout frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.frame_banner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.frame_chat;
      FrameLayout frameChat = ViewBindings.findChildViewById(rootView, id);
      if (frameChat == null) {
        break missingId;
      }

      id = R.id.frame_message;
      FrameLayout frameMessage = ViewBindings.findChildViewById(rootView, id);
      if (frameMessage == null) {
        break missingId;
      }

      id = R.id.frame_search;
      FrameLayout frameSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameSearch == null) {
        break missingId;
      }

      id = R.id.frame_three;
      ConstraintLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      id = R.id.frame_zon;
      ConstraintLayout frameZon = ViewBindings.findChildViewById(rootView, id);
      if (frameZon == null) {
        break missingId;
      }

      // Guidelines are found like any other view, because ConstraintLayout keeps them as children
      // even though they draw nothing.
      id = R.id.guideline_horizontal_center_035;
      Guideline guidelineHorizontalCenter035 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalCenter035 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_center_071;
      Guideline guidelineHorizontalCenter071 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalCenter071 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_center;
      Guideline guidelineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_center_075;
      Guideline guidelineVerticalCenter075 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalCenter075 == null) {
        break missingId;
      }

      id = R.id.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_constraint_offer;
      ImageView ivConstraintOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivConstraintOffer == null) {
        break missingId;
      }

      id = R.id.iv_five;
      ImageView ivFive = ViewBindings.findChildViewById(rootView, id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ShapeableImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_offer_one;
      ImageView ivOfferOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferOne == null) {
        break missingId;
      }

      id = R.id.iv_offer_two;
      ImageView ivOfferTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferTwo == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ShapeableImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_six;
      ImageView ivSix = ViewBindings.findChildViewById(rootView, id);
      if (ivSix == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ShapeableImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ShapeableImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_indicator_offer;
      LinearLayout llIndicatorOffer = ViewBindings.findChildViewById(rootView, id);
      if (llIndicatorOffer == null) {
        break missingId;
      }

      id = R.id.recycler_icon;
      RecyclerView recyclerIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIcon == null) {
        break missingId;
      }

      id = R.id.recycler_three;
      RecyclerView recyclerThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThree == null) {
        break missingId;
      }

      // Resolves to the subclass type, so the layout must declare this view with that class; a
      // plain RecyclerView there fails the cast.
      id = R.id.recycler_zon;
      AutoPollRecyclerView recyclerZon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerZon == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike its snake_case neighbours, so it must match the
      // layout exactly as spelled.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_fab;
      FloatingActionButton tvFab = ViewBindings.findChildViewById(rootView, id);
      if (tvFab == null) {
        break missingId;
      }

      id = R.id.tv_switcher_search;
      TextSwitcher tvSwitcherSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitcherSearch == null) {
        break missingId;
      }

      id = R.id.tv_three_sub;
      TextView tvThreeSub = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeSub == null) {
        break missingId;
      }

      id = R.id.tv_three_title;
      TextView tvThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_zon_more;
      TextView tvZonMore = ViewBindings.findChildViewById(rootView, id);
      if (tvZonMore == null) {
        break missingId;
      }

      id = R.id.tv_zon_sub;
      TextView tvZonSub = ViewBindings.findChildViewById(rootView, id);
      if (tvZonSub == null) {
        break missingId;
      }

      id = R.id.tv_zon_title;
      TextView tvZonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZonTitle == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      id = R.id.vp_offer;
      ViewPager2 vpOffer = ViewBindings.findChildViewById(rootView, id);
      if (vpOffer == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor after it means every required id resolved.
      id = R.id.vp_products;
      ViewPager2 vpProducts = ViewBindings.findChildViewById(rootView, id);
      if (vpProducts == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; a different root type
      // throws ClassCastException here, after all lookups passed.
      return new FragmentNewHomeBinding((ConstraintLayout) rootView, appbarLayout, btChat,
          btMessage, btScan, btSearch, constraintOffer, coordinator, frameBackground, frameBanner,
          frameChat, frameMessage, frameSearch, frameThree, frameZon,
          guidelineHorizontalCenter035, guidelineHorizontalCenter071, guidelineVerticalCenter,
          guidelineVerticalCenter075, ivAdvert, ivAi, ivChat, ivConstraintOffer, ivFive, ivFour,
          ivLive, ivOfferOne, ivOfferTwo, ivOne, ivSix, ivThree, ivTwo, llIndicator,
          llIndicatorOffer, recyclerIcon, recyclerThree, recyclerZon, refreshLayout, tabs, tvFab,
          tvSwitcherSearch, tvThreeSub, tvThreeTitle, tvZonMore, tvZonSub, tvZonTitle, vpBanner,
          vpOffer, vpProducts);
    }
    // Runs only after a break; getResourceName turns the integer id into a readable name of the
    // form package:id/entry, for example ending in id/bt_chat, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the null lookup result; callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
