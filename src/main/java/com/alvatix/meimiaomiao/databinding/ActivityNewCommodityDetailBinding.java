/*
 * Holds typed references to the views of the activity_new_commodity_detail layout, so callers can
 * use them without looking each one up by ID. Either inflate overload creates the view tree and
 * passes its root to bind. bind finds every required child by ID and then calls the private
 * constructor, which stores them in final fields. If any lookup fails, bind throws a
 * NullPointerException that names the first missing ID, and no binding object is created. getRoot
 * hands back the root RelativeLayout, which is also exposed as llBootDetail.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every field is
 * final, so an instance always refers to the views it was built with: if views are later removed
 * or replaced in the tree, these references are not updated.
 */
public final class ActivityNewCommodityDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as the public
   * llBootDetail field, since bind passes rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is non-null once construction finishes, because bind exits before
   * calling the constructor if any lookup returns null.
   */
  @NonNull
  public final FrameLayout fmLayout;

  /**
   * This field and imgCommodityDetailLocationTwo come from two different IDs, so they are separate
   * ImageView objects even though their names differ only in the suffix.
   */
  @NonNull
  public final ImageView imgCommodityDetailLocationOne;

  @NonNull
  public final ImageView imgCommodityDetailLocationTwo;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView indicatorDetail;

  @NonNull
  public final ImageView indicatorGood;

  @NonNull
  public final ImageView indicatorInfo;

  @NonNull
  public final ImageView indicatorRec;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearPopEarnestPay;

  /**
   * This field is not found by an ID lookup: bind sets it by casting the root view itself, so it
   * is the whole layout and not one of its children.
   */
  @NonNull
  public final RelativeLayout llBootDetail;

  @NonNull
  public final LinearLayout llBuyOrCar;

  @NonNull
  public final LinearLayout llCargo;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCommodityDetailBottom;

  @NonNull
  public final LinearLayout llPlaceholder;

  @NonNull
  public final LinearLayout llShoppingCar;

  @NonNull
  public final LinearLayout llTitleRoot;

  @NonNull
  public final RelativeLayout rlCargo;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlRec;

  /**
   * Declared as the shimmer library's ShimmerFrameLayout and not as a plain FrameLayout, so
   * callers can use that class's own methods without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerText;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Declared with the custom AutofitTextView type. The generic lookup in bind is cast to this type
   * on assignment, so if the layout puts a different view class under this ID, bind throws a
   * ClassCastException instead of returning a binding.
   */
  @NonNull
  public final AutofitTextView tvAddShoppingCar;

  @NonNull
  public final TextView tvCarSum;

  @NonNull
  public final TextView tvChatSum;

  @NonNull
  public final TextView tvCommodityDetailCollect;

  @NonNull
  public final TextView tvFab;

  @NonNull
  public final TextView tvHaveNoGoods;

  @NonNull
  public final TextView tvPopBuy;

  @NonNull
  public final TextView tvPopEarnestPayPeopleSize;

  @NonNull
  public final TextView tvPopEarnestPayPresellBtn;

  @NonNull
  public final TextView txtCargo;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtGood;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtOutStock;

  @NonNull
  public final TextView txtRec;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded.
   * Arguments are matched by position, and many of them share a type such as ImageView,
   * LinearLayout or TextView. Swapping two of them would still compile but would bind the wrong
   * view, so the order here must match the call in bind exactly.
   */
  private ActivityNewCommodityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fmLayout, @NonNull ImageView imgCommodityDetailLocationOne,
      @NonNull ImageView imgCommodityDetailLocationTwo, @NonNull ImageView imgLive,
      @NonNull ImageView imgMore, @NonNull ImageView imgShare, @NonNull ImageView indicatorDetail,
      @NonNull ImageView indicatorGood, @NonNull ImageView indicatorInfo,
      @NonNull ImageView indicatorRec, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearPopEarnestPay, @NonNull RelativeLayout llBootDetail,
      @NonNull LinearLayout llBuyOrCar, @NonNull LinearLayout llCargo, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llCommodityDetailBottom,
      @NonNull LinearLayout llPlaceholder, @NonNull LinearLayout llShoppingCar,
      @NonNull LinearLayout llTitleRoot, @NonNull RelativeLayout rlCargo,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlRec,
      @NonNull ShimmerFrameLayout shimmerText, @NonNull LinearLayout tabLayout,
      @NonNull AutofitTextView tvAddShoppingCar, @NonNull TextView tvCarSum,
      @NonNull TextView tvChatSum, @NonNull TextView tvCommodityDetailCollect,
      @NonNull TextView tvFab, @NonNull TextView tvHaveNoGoods, @NonNull TextView tvPopBuy,
      @NonNull TextView tvPopEarnestPayPeopleSize, @NonNull TextView tvPopEarnestPayPresellBtn,
      @NonNull TextView txtCargo, @NonNull TextView txtDetail, @NonNull TextView txtGood,
      @NonNull TextView txtInfo, @NonNull TextView txtOutStock, @NonNull TextView txtRec) {
    // bind passes rootView and llBootDetail as the same RelativeLayout, so after this line both
    // fields point to one object.
    this.rootView = rootView;
    this.fmLayout = fmLayout;
    this.imgCommodityDetailLocationOne = imgCommodityDetailLocationOne;
    this.imgCommodityDetailLocationTwo = imgCommodityDetailLocationTwo;
    this.imgLive = imgLive;
    this.imgMore = imgMore;
    this.imgShare = imgShare;
    this.indicatorDetail = indicatorDetail;
    this.indicatorGood = indicatorGood;
    this.indicatorInfo = indicatorInfo;
    this.indicatorRec = indicatorRec;
    this.ivBack = ivBack;
    this.linearPopEarnestPay = linearPopEarnestPay;
    this.llBootDetail = llBootDetail;
    this.llBuyOrCar = llBuyOrCar;
    this.llCargo = llCargo;
    this.llChat = llChat;
    this.llCollect = llCollect;
    this.llCommodityDetailBottom = llCommodityDetailBottom;
    this.llPlaceholder = llPlaceholder;
    this.llShoppingCar = llShoppingCar;
    this.llTitleRoot = llTitleRoot;
    this.rlCargo = rlCargo;
    this.rlInfo = rlInfo;
    this.rlRec = rlRec;
    this.shimmerText = shimmerText;
    this.tabLayout = tabLayout;
    this.tvAddShoppingCar = tvAddShoppingCar;
    this.tvCarSum = tvCarSum;
    this.tvChatSum = tvChatSum;
    this.tvCommodityDetailCollect = tvCommodityDetailCollect;
    this.tvFab = tvFab;
    this.tvHaveNoGoods = tvHaveNoGoods;
    this.tvPopBuy = tvPopBuy;
    this.tvPopEarnestPayPeopleSize = tvPopEarnestPayPeopleSize;
    this.tvPopEarnestPayPresellBtn = tvPopEarnestPayPresellBtn;
    this.txtCargo = txtCargo;
    this.txtDetail = txtDetail;
    this.txtGood = txtGood;
    this.txtInfo = txtInfo;
    this.txtOutStock = txtOutStock;
    this.txtRec = txtRec;
  }

  /**
   * Returns the root RelativeLayout that was passed to bind. This is the view to attach or
   * display. The child fields are only reachable through the binding, not through this return
   * value.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for the case with no parent: a null parent with attachToParent false means the root
   * is created detached.
   */
  @NonNull
  public static ActivityNewCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true. Otherwise parent.addView is
   * called on null and throws a NullPointerException.
   */
  @NonNull
  public static ActivityNewCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach. LayoutInflater.inflate returns the parent
    // when it attaches the view itself, but here the inflated root is needed so it can go to bind.
    // Passing the parent still lets the inflater build layout params suited to that parent type.
    View root = inflater.inflate(R.layout.activity_new_commodity_detail, parent, false);
    // Attaching happens here, by hand, after inflation, so that root stays the layout's own top
    // view whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind, such as a missing ID or a view of the wrong class, goes straight to the
    // caller of inflate. By then, if attachToParent was true, root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and that holds every ID looked up below.
   * It may be called directly on a tree inflated elsewhere, not only through inflate.
   */
  @NonNull
  public static ActivityNewCommodityDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break. Each step sets it
    // just before its lookup, so on failure it holds the ID that was not found.
    int id;
    // Labeled block used as a single early exit: any break missingId skips to the error code after
    // the block, and finishing every lookup reaches the return inside it.
    missingId: {
      id = R.id.fm_layout;
      // ViewBindings.findChildViewById searches rootView's children and their descendants, not
      // rootView itself. That is why the root is handled by a cast further down and not by a
      // lookup.
      FrameLayout fmLayout = ViewBindings.findChildViewById(rootView, id);
      if (fmLayout == null) {
        // Lookups run in declaration order, so when several views are missing, the error message
        // names only the first one in this order.
        break missingId;
      }

      id = R.id.img_commodity_detail_locationOne;
      ImageView imgCommodityDetailLocationOne = ViewBindings.findChildViewById(rootView, id);
      if (imgCommodityDetailLocationOne == null) {
        break missingId;
      }

      id = R.id.img_commodity_detail_locationTwo;
      ImageView imgCommodityDetailLocationTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgCommodityDetailLocationTwo == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.indicator_detail;
      ImageView indicatorDetail = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDetail == null) {
        break missingId;
      }

      id = R.id.indicator_good;
      ImageView indicatorGood = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGood == null) {
        break missingId;
      }

      id = R.id.indicator_info;
      ImageView indicatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorInfo == null) {
        break missingId;
      }

      id = R.id.indicator_rec;
      ImageView indicatorRec = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRec == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear_pop_earnest_pay;
      LinearLayout linearPopEarnestPay = ViewBindings.findChildViewById(rootView, id);
      if (linearPopEarnestPay == null) {
        break missingId;
      }

      // Needs no null check, since it is rootView itself. The cast throws a ClassCastException if
      // the root of the given tree is not a RelativeLayout.
      RelativeLayout llBootDetail = (RelativeLayout) rootView;

      id = R.id.ll_buy_or_car;
      LinearLayout llBuyOrCar = ViewBindings.findChildViewById(rootView, id);
      if (llBuyOrCar == null) {
        break missingId;
      }

      id = R.id.ll_cargo;
      LinearLayout llCargo = ViewBindings.findChildViewById(rootView, id);
      if (llCargo == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_commodity_detail_bottom;
      LinearLayout llCommodityDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCommodityDetailBottom == null) {
        break missingId;
      }

      id = R.id.ll_placeholder;
      LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholder == null) {
        break missingId;
      }

      id = R.id.ll_shopping_car;
      LinearLayout llShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (llShoppingCar == null) {
        break missingId;
      }

      id = R.id.ll_title_root;
      LinearLayout llTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRoot == null) {
        break missingId;
      }

      id = R.id.rl_cargo;
      RelativeLayout rlCargo = ViewBindings.findChildViewById(rootView, id);
      if (rlCargo == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_rec;
      RelativeLayout rlRec = ViewBindings.findChildViewById(rootView, id);
      if (rlRec == null) {
        break missingId;
      }

      id = R.id.shimmer_text;
      ShimmerFrameLayout shimmerText = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_shopping_car;
      AutofitTextView tvAddShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShoppingCar == null) {
        break missingId;
      }

      id = R.id.tv_carSum;
      TextView tvCarSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSum == null) {
        break missingId;
      }

      id = R.id.tv_chat_sum;
      TextView tvChatSum = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSum == null) {
        break missingId;
      }

      id = R.id.tv_commodity_detail_collect;
      TextView tvCommodityDetailCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityDetailCollect == null) {
        break missingId;
      }

      id = R.id.tv_fab;
      TextView tvFab = ViewBindings.findChildViewById(rootView, id);
      if (tvFab == null) {
        break missingId;
      }

      id = R.id.tv_have_no_goods;
      TextView tvHaveNoGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNoGoods == null) {
        break missingId;
      }

      id = R.id.tv_pop_buy;
      TextView tvPopBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvPopBuy == null) {
        break missingId;
      }

      id = R.id.tv_pop_earnest_pay_people_size;
      TextView tvPopEarnestPayPeopleSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPopEarnestPayPeopleSize == null) {
        break missingId;
      }

      id = R.id.tv_pop_earnest_pay_presellBtn;
      TextView tvPopEarnestPayPresellBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPopEarnestPayPresellBtn == null) {
        break missingId;
      }

      id = R.id.txt_cargo;
      TextView txtCargo = ViewBindings.findChildViewById(rootView, id);
      if (txtCargo == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_good;
      TextView txtGood = ViewBindings.findChildViewById(rootView, id);
      if (txtGood == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_out_stock;
      TextView txtOutStock = ViewBindings.findChildViewById(rootView, id);
      if (txtOutStock == null) {
        break missingId;
      }

      id = R.id.txt_rec;
      TextView txtRec = ViewBindings.findChildViewById(rootView, id);
      if (txtRec == null) {
        break missingId;
      }

      // Reached only when all lookups have returned non-null views. rootView is cast again here
      // for the private field, so the root is passed twice and both fields end up on the same
      // object.
      return new ActivityNewCommodityDetailBinding((RelativeLayout) rootView, fmLayout,
          imgCommodityDetailLocationOne, imgCommodityDetailLocationTwo, imgLive, imgMore, imgShare,
          indicatorDetail, indicatorGood, indicatorInfo, indicatorRec, ivBack, linearPopEarnestPay,
          llBootDetail, llBuyOrCar, llCargo, llChat, llCollect, llCommodityDetailBottom,
          llPlaceholder, llShoppingCar, llTitleRoot, rlCargo, rlInfo, rlRec, shimmerText, tabLayout,
          tvAddShoppingCar, tvCarSum, tvChatSum, tvCommodityDetailCollect, tvFab, tvHaveNoGoods,
          tvPopBuy, tvPopEarnestPayPeopleSize, tvPopEarnestPayPresellBtn, txtCargo, txtDetail,
          txtGood, txtInfo, txtOutStock, txtRec);
    }
    // Reached only through a break, so id is the failing one. getResourceName turns the numeric ID
    // into its full resource name, such as package:id/entry, which makes the message readable. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying the resource name, so callers see a
    // missing required view, not the null that a later use of the field would cause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
