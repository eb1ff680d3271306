/*
 * Binds the views of the fragment_commodity_detail_info layout to typed, final fields, so callers
 * can reach each view without their own id lookups. Control runs one way. Either inflate method
 * builds the view tree and passes its root to bind. bind looks up every required id beneath that
 * root in a fixed order, and only then calls the private constructor to store the results. A
 * lookup that comes back empty stops binding with a NullPointerException naming the first missing
 * id. The nested include view is wrapped in its own binding object rather than stored as a plain
 * view, and the root is exposed through getRoot as a LinearLayout.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.fragment.commodity.info.CountdownTextView;

/**
 * Holds one reference per required view. The constructor is private and its only call is at the
 * end of bind, after every view lookup returned non-null, so each field a caller sees is filled.
 */
public final class FragmentCommodityDetailInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed LinearLayout because bind casts the root view to
   * that type before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the edge of the views it
   * references. It draws nothing itself, but still has to exist under the given id or bind fails.
   */
  @NonNull
  public final Barrier barrierText;

  @NonNull
  public final Barrier barrierTypeBottom;

  @NonNull
  public final MaterialTextView btPlusLogin;

  @NonNull
  public final FrameLayout frameCustomize;

  @NonNull
  public final FrameLayout framePreorder;

  @NonNull
  public final FrameLayout frameRanking;

  @NonNull
  public final FrameLayout frameSecKill;

  @NonNull
  public final FrameLayout frameSpecialOffer;

  /**
   * A ConstraintLayout Group passes visibility changes on to all its referenced views. Setting
   * visibility on groupPlusLogin, groupPrice or groupSec therefore shows or hides a whole set of
   * views at once, rather than the group itself.
   */
  @NonNull
  public final Group groupPlusLogin;

  @NonNull
  public final Group groupPrice;

  @NonNull
  public final Group groupSec;

  /**
   * Not a View but a nested binding, built by IncludePresellDetailRulesLayoutTempBinding.bind from
   * the view with id include. Reach its children through that object's fields and its top view
   * through include.getRoot().
   */
  @NonNull
  public final IncludePresellDetailRulesLayoutTempBinding include;

  @NonNull
  public final ConstraintLayout llPreorder;

  @NonNull
  public final ConstraintLayout llSecKill;

  @NonNull
  public final ConstraintLayout llSpecialOffer;

  @NonNull
  public final LinearLayout llTags;

  /**
   * Three fields share the CountdownTextView type: this one, secKillCountdownView and
   * specialOfferCountdownView. Each is a separate id in the layout, and all three must be present
   * for bind to succeed.
   */
  @NonNull
  public final CountdownTextView preorderCountdownView;

  @NonNull
  public final RecyclerView recyclerCoupons;

  @NonNull
  public final CountdownTextView secKillCountdownView;

  @NonNull
  public final CountdownTextView specialOfferCountdownView;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPlusLogin;

  @NonNull
  public final TextView tvPreorderPrice;

  @NonNull
  public final TextView tvPreorderPriceSecond;

  @NonNull
  public final TextView tvPreorderPriceSub;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSub;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRepurchase;

  @NonNull
  public final TextView tvSales;

  /**
   * Declared as MaterialButton despite the tv prefix. The lookup in bind assigns to this type, so
   * if the layout element changes to another class, binding throws a ClassCastException at that
   * assignment.
   */
  @NonNull
  public final MaterialButton tvSecFooter;

  /**
   * Typed ImageView although the name starts with tv. Code calling TextView methods on it will not
   * compile, so check the field type rather than the prefix.
   */
  @NonNull
  public final ImageView tvSecHeader;

  @NonNull
  public final TextView tvSecKillPrice;

  @NonNull
  public final TextView tvSecKillPriceRed;

  @NonNull
  public final TextView tvSecKillPriceSub;

  @NonNull
  public final TextView tvSecTime;

  @NonNull
  public final TextView tvSecTips;

  @NonNull
  public final TextView tvSpecialOfferPrice;

  @NonNull
  public final TextView tvSpecialOfferPriceSub;

  @NonNull
  public final TextView tvSpecialOfferString;

  @NonNull
  public final MaterialTextView tvSpecialPlus;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final MaterialTextView tvUnit;

  /**
   * Typed as plain View, so only View methods such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final View viewPlus;

  @NonNull
  public final View viewSec;

  /**
   * Parameters follow the field order exactly. Adding a view means adding a field, a parameter, an
   * assignment, a lookup in bind and an argument in the call at the end of bind, all in the same
   * position. A mismatch between two params of the same type would compile and silently swap
   * views.
   */
  private FragmentCommodityDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierText, @NonNull Barrier barrierTypeBottom,
      @NonNull MaterialTextView btPlusLogin, @NonNull FrameLayout frameCustomize,
      @NonNull FrameLayout framePreorder, @NonNull FrameLayout frameRanking,
      @NonNull FrameLayout frameSecKill, @NonNull FrameLayout frameSpecialOffer,
      @NonNull Group groupPlusLogin, @NonNull Group groupPrice, @NonNull Group groupSec,
      @NonNull IncludePresellDetailRulesLayoutTempBinding include,
      @NonNull ConstraintLayout llPreorder, @NonNull ConstraintLayout llSecKill,
      @NonNull ConstraintLayout llSpecialOffer, @NonNull LinearLayout llTags,
      @NonNull CountdownTextView preorderCountdownView, @NonNull RecyclerView recyclerCoupons,
      @NonNull CountdownTextView secKillCountdownView,
      @NonNull CountdownTextView specialOfferCountdownView, @NonNull TextView tvFour,
      @NonNull TextView tvName, @NonNull TextView tvOne, @NonNull TextView tvPlus,
      @NonNull TextView tvPlusLogin, @NonNull TextView tvPreorderPrice,
      @NonNull TextView tvPreorderPriceSecond, @NonNull TextView tvPreorderPriceSub,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSub, @NonNull TextView tvRanking,
      @NonNull TextView tvRepurchase, @NonNull TextView tvSales, @NonNull MaterialButton tvSecFooter,
      @NonNull ImageView tvSecHeader, @NonNull TextView tvSecKillPrice,
      @NonNull TextView tvSecKillPriceRed, @NonNull TextView tvSecKillPriceSub,
      @NonNull TextView tvSecTime, @NonNull TextView tvSecTips,
      @NonNull TextView tvSpecialOfferPrice, @NonNull TextView tvSpecialOfferPriceSub,
      @NonNull TextView tvSpecialOfferString, @NonNull MaterialTextView tvSpecialPlus,
      @NonNull TextView tvThree, @NonNull TextView tvTicket, @NonNull TextView tvTwo,
      @NonNull MaterialTextView tvUnit, @NonNull View viewPlus, @NonNull View viewSec) {
    // Only stores references. No view is configured, no listener is set and no text is filled
    // here, so all of that is left to whoever holds the binding.
    this.rootView = rootView;
    this.barrierText = barrierText;
    this.barrierTypeBottom = barrierTypeBottom;
    this.btPlusLogin = btPlusLogin;
    this.frameCustomize = frameCustomize;
    this.framePreorder = framePreorder;
    this.frameRanking = frameRanking;
    this.frameSecKill = frameSecKill;
    this.frameSpecialOffer = frameSpecialOffer;
    this.groupPlusLogin = groupPlusLogin;
    this.groupPrice = groupPrice;
    this.groupSec = groupSec;
    this.include = include;
    this.llPreorder = llPreorder;
    this.llSecKill = llSecKill;
    this.llSpecialOffer = llSpecialOffer;
    this.llTags = llTags;
    this.preorderCountdownView = preorderCountdownView;
    this.recyclerCoupons = recyclerCoupons;
    this.secKillCountdownView = secKillCountdownView;
    this.specialOfferCountdownView = specialOfferCountdownView;
    this.tvFour = tvFour;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvPlus = tvPlus;
    this.tvPlusLogin = tvPlusLogin;
    this.tvPreorderPrice = tvPreorderPrice;
    this.tvPreorderPriceSecond = tvPreorderPriceSecond;
    this.tvPreorderPriceSub = tvPreorderPriceSub;
    this.tvPrice = tvPrice;
    this.tvPriceSub = tvPriceSub;
    this.tvRanking = tvRanking;
    this.tvRepurchase = tvRepurchase;
    this.tvSales = tvSales;
    this.tvSecFooter = tvSecFooter;
    this.tvSecHeader = tvSecHeader;
    this.tvSecKillPrice = tvSecKillPrice;
    this.tvSecKillPriceRed = tvSecKillPriceRed;
    this.tvSecKillPriceSub = tvSecKillPriceSub;
    this.tvSecTime = tvSecTime;
    this.tvSecTips = tvSecTips;
    this.tvSpecialOfferPrice = tvSpecialOfferPrice;
    this.tvSpecialOfferPriceSub = tvSpecialOfferPriceSub;
    this.tvSpecialOfferString = tvSpecialOfferString;
    this.tvSpecialPlus = tvSpecialPlus;
    this.tvThree = tvThree;
    this.tvTicket = tvTicket;
    this.tvTwo = tvTwo;
    this.tvUnit = tvUnit;
    this.viewPlus = viewPlus;
    this.viewSec = viewSec;
  }

  /**
   * Returns the same view object that was passed to bind, the top of the bound tree. This is the
   * view to add to a container or hand to a host.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout root's layout_ attributes then have no parent to resolve
   * against, so the inflater attaches no LayoutParams to the root until it is added somewhere.
   */
  @NonNull
  public static FragmentCommodityDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from the parent's type.
    // Passing false keeps inflate returning the layout root itself rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_commodity_detail_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind. If bind throws for a missing view, the inflated root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, not only one made by inflate. The
   * root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentCommodityDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // The labeled block's normal exit is the return at its end. Reaching the code after the block
    // therefore always means some lookup returned null, and id still holds that lookup's id.
    missingId: {
      // Lookups run in alphabetical order of id, not layout order. Only the first failure is
      // reported. If tv_name and tv_price are both absent, the message names tv_name and tv_price
      // is never checked.
      id = R.id.barrier_text;
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is cast by this assignment, so a view of the wrong class fails with ClassCastException
      // rather than null.
      Barrier barrierText = ViewBindings.findChildViewById(rootView, id);
      if (barrierText == null) {
        break missingId;
      }

      id = R.id.barrier_type_bottom;
      Barrier barrierTypeBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierTypeBottom == null) {
        break missingId;
      }

      id = R.id.bt_plus_login;
      MaterialTextView btPlusLogin = ViewBindings.findChildViewById(rootView, id);
      if (btPlusLogin == null) {
        break missingId;
      }

      id = R.id.frame_customize;
      FrameLayout frameCustomize = ViewBindings.findChildViewById(rootView, id);
      if (frameCustomize == null) {
        break missingId;
      }

      id = R.id.frame_preorder;
      FrameLayout framePreorder = ViewBindings.findChildViewById(rootView, id);
      if (framePreorder == null) {
        break missingId;
      }

      id = R.id.frame_ranking;
      FrameLayout frameRanking = ViewBindings.findChildViewById(rootView, id);
      if (frameRanking == null) {
        break missingId;
      }

      id = R.id.frame_sec_kill;
      FrameLayout frameSecKill = ViewBindings.findChildViewById(rootView, id);
      if (frameSecKill == null) {
        break missingId;
      }

      id = R.id.frame_special_offer;
      FrameLayout frameSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (frameSpecialOffer == null) {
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

      id = R.id.group_sec;
      Group groupSec = ViewBindings.findChildViewById(rootView, id);
      if (groupSec == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because its concrete class is not needed here; only the nested
      // binding below uses it.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built as soon as its view is found, before the later lookups. Any exception thrown by that
      // nested bind propagates out of this method before ll_preorder and the ids after it are
      // checked.
      IncludePresellDetailRulesLayoutTempBinding binding_include = IncludePresellDetailRulesLayoutTempBinding.bind(include);

      id = R.id.ll_preorder;
      ConstraintLayout llPreorder = ViewBindings.findChildViewById(rootView, id);
      if (llPreorder == null) {
        break missingId;
      }

      id = R.id.ll_sec_kill;
      ConstraintLayout llSecKill = ViewBindings.findChildViewById(rootView, id);
      if (llSecKill == null) {
        break missingId;
      }

      id = R.id.ll_special_offer;
      ConstraintLayout llSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialOffer == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.preorder_countdown_view;
      CountdownTextView preorderCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (preorderCountdownView == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound. No adapter or layout manager is set here, so it
      // shows nothing until the caller supplies them.
      id = R.id.recycler_coupons;
      RecyclerView recyclerCoupons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoupons == null) {
        break missingId;
      }

      id = R.id.sec_kill_countdown_view;
      CountdownTextView secKillCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (secKillCountdownView == null) {
        break missingId;
      }

      id = R.id.special_offer_countdown_view;
      CountdownTextView specialOfferCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferCountdownView == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_plus_login;
      TextView tvPlusLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusLogin == null) {
        break missingId;
      }

      id = R.id.tv_preorder_price;
      TextView tvPreorderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreorderPrice == null) {
        break missingId;
      }

      id = R.id.tv_preorder_price_second;
      TextView tvPreorderPriceSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvPreorderPriceSecond == null) {
        break missingId;
      }

      id = R.id.tv_preorder_price_sub;
      TextView tvPreorderPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPreorderPriceSub == null) {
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

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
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

      // The variable type here decides the field type. Changing the layout element for
      // tv_sec_footer from a MaterialButton must be matched here and in the field and constructor.
      id = R.id.tv_sec_footer;
      MaterialButton tvSecFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvSecFooter == null) {
        break missingId;
      }

      id = R.id.tv_sec_header;
      ImageView tvSecHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSecHeader == null) {
        break missingId;
      }

      id = R.id.tv_sec_kill_price;
      TextView tvSecKillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecKillPrice == null) {
        break missingId;
      }

      id = R.id.tv_sec_kill_price_red;
      TextView tvSecKillPriceRed = ViewBindings.findChildViewById(rootView, id);
      if (tvSecKillPriceRed == null) {
        break missingId;
      }

      id = R.id.tv_sec_kill_price_sub;
      TextView tvSecKillPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSecKillPriceSub == null) {
        break missingId;
      }

      id = R.id.tv_sec_time;
      TextView tvSecTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecTime == null) {
        break missingId;
      }

      id = R.id.tv_sec_tips;
      TextView tvSecTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSecTips == null) {
        break missingId;
      }

      id = R.id.tv_special_offer_price;
      TextView tvSpecialOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_special_offer_price_sub;
      TextView tvSpecialOfferPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOfferPriceSub == null) {
        break missingId;
      }

      id = R.id.tv_special_offer_string;
      TextView tvSpecialOfferString = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOfferString == null) {
        break missingId;
      }

      id = R.id.tv_special_plus;
      MaterialTextView tvSpecialPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPlus == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      MaterialTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_plus;
      View viewPlus = ViewBindings.findChildViewById(rootView, id);
      if (viewPlus == null) {
        break missingId;
      }

      // The last lookup. Once viewSec is found, every required view exists and construction cannot
      // fail on a missing id, only on the root cast.
      id = R.id.view_sec;
      View viewSec = ViewBindings.findChildViewById(rootView, id);
      if (viewSec == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups pass. A root of another type
      // throws ClassCastException here instead of the missing-view error. Argument order must
      // match the constructor's parameter order.
      return new FragmentCommodityDetailInfoBinding((LinearLayout) rootView, barrierText,
          barrierTypeBottom, btPlusLogin, frameCustomize, framePreorder, frameRanking, frameSecKill,
          frameSpecialOffer, groupPlusLogin, groupPrice, groupSec, binding_include, llPreorder,
          llSecKill, llSpecialOffer, llTags, preorderCountdownView, recyclerCoupons,
          secKillCountdownView, specialOfferCountdownView, tvFour, tvName, tvOne, tvPlus,
          tvPlusLogin, tvPreorderPrice, tvPreorderPriceSecond, tvPreorderPriceSub, tvPrice,
          tvPriceSub, tvRanking, tvRepurchase, tvSales, tvSecFooter, tvSecHeader, tvSecKillPrice,
          tvSecKillPriceRed, tvSecKillPriceSub, tvSecTime, tvSecTips, tvSpecialOfferPrice,
          tvSpecialOfferPriceSub, tvSpecialOfferString, tvSpecialPlus, tvThree, tvTicket, tvTwo,
          tvUnit, viewPlus, viewSec);
    }
    // getResourceName gives the full package:type/entry form. A missing tv_sec_tips, for example,
    // yields a name ending in id/tv_sec_tips. An id with no resource name would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind never returns null. A caller that needs to
    // tolerate an incomplete layout must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
