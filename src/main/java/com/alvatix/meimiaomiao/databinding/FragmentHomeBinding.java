/*
 * Turns the fragment_home layout, rooted in a FrameLayout, into an object with thirty-one public
 * typed fields: text and image views, a toolbar, a custom scroll view, a custom refresh layout, a
 * banner, six RecyclerViews, a custom auto text view and a Lottie animation view. inflate creates
 * the tree and hands it to bind. bind finds each id once in a fixed order and then either builds
 * the binding or throws an exception naming the first id it could not find. The binding keeps no
 * other state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.custom.AutoTextView;
import com.alvatix.meimiaomiao.custom.MyNestedScrollView;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * rootView is private and returned by getRoot as a FrameLayout; it is the object bind was given,
   * not a lookup result.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once in the constructor from a lookup that succeeded, so
   * none is null and none can later point at another view.
   */
  @NonNull
  public final TextView btnArrival;

  /**
   * Declared as AppCompatTextView, not TextView, as are imgMore and tvNoticeMore. The lookup in
   * bind casts to this exact type, so the view under that id must be an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView btnHomeMoreBrand;

  @NonNull
  public final TextView cancelArrival;

  @NonNull
  public final TextView cancelUnpaid;

  @NonNull
  public final ConvenientBanner cbFgHomeVp;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgFgHomeCode;

  @NonNull
  public final ImageView imgFgHomeMessage;

  @NonNull
  public final AppCompatTextView imgMore;

  @NonNull
  public final LinearLayout layLLFgHomeSearch;

  @NonNull
  public final LinearLayout llAcv;

  @NonNull
  public final MyNestedScrollView nsFgHomeScroll;

  @NonNull
  public final RecyclerView recyclerCate;

  @NonNull
  public final BCRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlArrival;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlUnpaidLayout;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final RecyclerView rvFgHomeFloors;

  @NonNull
  public final RecyclerView rvFgHomeNewUser;

  @NonNull
  public final RecyclerView rvFgHomeRecomment;

  @NonNull
  public final RecyclerView rvSpecialEtc;

  @NonNull
  public final Toolbar tbFgBar;

  /**
   * tvChat holds a LottieAnimationView and tvFab an ImageView. The declared types decide what each
   * lookup must find, not the names.
   */
  @NonNull
  public final LottieAnimationView tvChat;

  @NonNull
  public final ImageView tvFab;

  @NonNull
  public final AutoTextView tvFgHomeNotice;

  @NonNull
  public final TextView tvMessageSum;

  @NonNull
  public final AppCompatTextView tvNoticeMore;

  @NonNull
  public final TextView tvUnpaid1;

  @NonNull
  public final TextView tvUnpaid2;

  @NonNull
  public final TextView tvUnpaidSize;

  /**
   * Parameter order must match the argument order in bind's constructor call. Adding a view means
   * adding a field, a parameter, an assignment, a lookup and a constructor argument together, or
   * the binding either fails to compile or wires the wrong view.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnArrival,
      @NonNull AppCompatTextView btnHomeMoreBrand, @NonNull TextView cancelArrival,
      @NonNull TextView cancelUnpaid, @NonNull ConvenientBanner cbFgHomeVp,
      @NonNull ImageView imageView7, @NonNull ImageView imgFgHomeCode,
      @NonNull ImageView imgFgHomeMessage, @NonNull AppCompatTextView imgMore,
      @NonNull LinearLayout layLLFgHomeSearch, @NonNull LinearLayout llAcv,
      @NonNull MyNestedScrollView nsFgHomeScroll, @NonNull RecyclerView recyclerCate,
      @NonNull BCRefreshLayout refreshLayout, @NonNull RelativeLayout rlArrival,
      @NonNull RelativeLayout rlRight, @NonNull RelativeLayout rlUnpaidLayout,
      @NonNull RecyclerView rvBrands, @NonNull RecyclerView rvFgHomeFloors,
      @NonNull RecyclerView rvFgHomeNewUser, @NonNull RecyclerView rvFgHomeRecomment,
      @NonNull RecyclerView rvSpecialEtc, @NonNull Toolbar tbFgBar,
      @NonNull LottieAnimationView tvChat, @NonNull ImageView tvFab,
      @NonNull AutoTextView tvFgHomeNotice, @NonNull TextView tvMessageSum,
      @NonNull AppCompatTextView tvNoticeMore, @NonNull TextView tvUnpaid1,
      @NonNull TextView tvUnpaid2, @NonNull TextView tvUnpaidSize) {
    this.rootView = rootView;
    this.btnArrival = btnArrival;
    this.btnHomeMoreBrand = btnHomeMoreBrand;
    this.cancelArrival = cancelArrival;
    this.cancelUnpaid = cancelUnpaid;
    this.cbFgHomeVp = cbFgHomeVp;
    this.imageView7 = imageView7;
    this.imgFgHomeCode = imgFgHomeCode;
    this.imgFgHomeMessage = imgFgHomeMessage;
    this.imgMore = imgMore;
    this.layLLFgHomeSearch = layLLFgHomeSearch;
    this.llAcv = llAcv;
    this.nsFgHomeScroll = nsFgHomeScroll;
    this.recyclerCate = recyclerCate;
    this.refreshLayout = refreshLayout;
    this.rlArrival = rlArrival;
    this.rlRight = rlRight;
    this.rlUnpaidLayout = rlUnpaidLayout;
    this.rvBrands = rvBrands;
    this.rvFgHomeFloors = rvFgHomeFloors;
    this.rvFgHomeNewUser = rvFgHomeNewUser;
    this.rvFgHomeRecomment = rvFgHomeRecomment;
    this.rvSpecialEtc = rvSpecialEtc;
    this.tbFgBar = tbFgBar;
    this.tvChat = tvChat;
    this.tvFab = tvFab;
    this.tvFgHomeNotice = tvFgHomeNotice;
    this.tvMessageSum = tvMessageSum;
    this.tvNoticeMore = tvNoticeMore;
    this.tvUnpaid1 = tvUnpaid1;
    this.tvUnpaid2 = tvUnpaid2;
    this.tvUnpaidSize = tvUnpaidSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout
    // attributes from the XML are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so layout params match the parent while attaching stays
    // under this method's control. A null parent with attachToParent true reaches addView below
    // and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id holding the id that failed. Lookups run in
    // alphabetical order of id name, from btn_arrival to tv_unpaid_size, so when several views are
    // missing only the first in that order is reported.
    missingId: {
      id = R.id.btn_arrival;
      TextView btnArrival = ViewBindings.findChildViewById(rootView, id);
      if (btnArrival == null) {
        break missingId;
      }

      id = R.id.btn_home_more_brand;
      AppCompatTextView btnHomeMoreBrand = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeMoreBrand == null) {
        break missingId;
      }

      id = R.id.cancel_arrival;
      TextView cancelArrival = ViewBindings.findChildViewById(rootView, id);
      if (cancelArrival == null) {
        break missingId;
      }

      id = R.id.cancel_unpaid;
      TextView cancelUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (cancelUnpaid == null) {
        break missingId;
      }

      id = R.id.cb_fg_home_vp;
      // ConvenientBanner comes from a third-party library. A view of any other class under this id
      // throws ClassCastException at this assignment, not at the null check.
      ConvenientBanner cbFgHomeVp = ViewBindings.findChildViewById(rootView, id);
      if (cbFgHomeVp == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.img_fg_home_code;
      ImageView imgFgHomeCode = ViewBindings.findChildViewById(rootView, id);
      if (imgFgHomeCode == null) {
        break missingId;
      }

      id = R.id.img_fg_home_message;
      ImageView imgFgHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgFgHomeMessage == null) {
        break missingId;
      }

      id = R.id.img_more;
      AppCompatTextView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.layLL_fg_home_search;
      LinearLayout layLLFgHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (layLLFgHomeSearch == null) {
        break missingId;
      }

      id = R.id.ll_acv;
      LinearLayout llAcv = ViewBindings.findChildViewById(rootView, id);
      if (llAcv == null) {
        break missingId;
      }

      id = R.id.ns_fg_home_scroll;
      // nsFgHomeScroll and refreshLayout must be exactly the app's custom MyNestedScrollView and
      // BCRefreshLayout types. A stock NestedScrollView in the XML would fail the cast even though
      // it is a View.
      MyNestedScrollView nsFgHomeScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsFgHomeScroll == null) {
        break missingId;
      }

      id = R.id.recycler_cate;
      RecyclerView recyclerCate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCate == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_arrival;
      RelativeLayout rlArrival = ViewBindings.findChildViewById(rootView, id);
      if (rlArrival == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_unpaid_layout;
      RelativeLayout rlUnpaidLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlUnpaidLayout == null) {
        break missingId;
      }

      id = R.id.rv_brands;
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      id = R.id.rv_fg_home_floors;
      RecyclerView rvFgHomeFloors = ViewBindings.findChildViewById(rootView, id);
      if (rvFgHomeFloors == null) {
        break missingId;
      }

      id = R.id.rv_fg_home_newUser;
      RecyclerView rvFgHomeNewUser = ViewBindings.findChildViewById(rootView, id);
      if (rvFgHomeNewUser == null) {
        break missingId;
      }

      id = R.id.rv_fg_home_recomment;
      RecyclerView rvFgHomeRecomment = ViewBindings.findChildViewById(rootView, id);
      if (rvFgHomeRecomment == null) {
        break missingId;
      }

      id = R.id.rv_special_etc;
      RecyclerView rvSpecialEtc = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialEtc == null) {
        break missingId;
      }

      id = R.id.tb_fg_bar;
      Toolbar tbFgBar = ViewBindings.findChildViewById(rootView, id);
      if (tbFgBar == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      LottieAnimationView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_fab;
      ImageView tvFab = ViewBindings.findChildViewById(rootView, id);
      if (tvFab == null) {
        break missingId;
      }

      id = R.id.tv_fg_home_notice;
      // AutoTextView is an app class; as with every lookup, a view of the wrong class here throws
      // ClassCastException, while an absent view breaks out to the error path.
      AutoTextView tvFgHomeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvFgHomeNotice == null) {
        break missingId;
      }

      id = R.id.tv_message_sum;
      TextView tvMessageSum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSum == null) {
        break missingId;
      }

      id = R.id.tv_notice_more;
      AppCompatTextView tvNoticeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMore == null) {
        break missingId;
      }

      id = R.id.tv_unpaid1;
      TextView tvUnpaid1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaid1 == null) {
        break missingId;
      }

      // Worked case: if the layout has every view up to tv_unpaid1 but lacks tv_unpaid2, id stays
      // R.id.tv_unpaid2. The break then skips the tv_unpaid_size lookup, and the message ends in
      // id/tv_unpaid2.
      id = R.id.tv_unpaid2;
      TextView tvUnpaid2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaid2 == null) {
        break missingId;
      }

      id = R.id.tv_unpaid_size;
      TextView tvUnpaidSize = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaidSize == null) {
        break missingId;
      }

      // Runs only after all thirty-one lookups succeed. The root is cast to FrameLayout here, so a
      // different root type fails with ClassCastException after every child was found.
      return new FragmentHomeBinding((FrameLayout) rootView, btnArrival, btnHomeMoreBrand,
          cancelArrival, cancelUnpaid, cbFgHomeVp, imageView7, imgFgHomeCode, imgFgHomeMessage,
          imgMore, layLLFgHomeSearch, llAcv, nsFgHomeScroll, recyclerCate, refreshLayout,
          rlArrival, rlRight, rlUnpaidLayout, rvBrands, rvFgHomeFloors, rvFgHomeNewUser,
          rvFgHomeRecomment, rvSpecialEtc, tbFgBar, tvChat, tvFab, tvFgHomeNotice, tvMessageSum,
          tvNoticeMore, tvUnpaid1, tvUnpaid2, tvUnpaidSize);
    }
    // Reached only through a break; getResourceName gives a package:id/entry name for the failed
    // id. The error is thrown as a NullPointerException, so code that wants to recover from a
    // layout mismatch must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
