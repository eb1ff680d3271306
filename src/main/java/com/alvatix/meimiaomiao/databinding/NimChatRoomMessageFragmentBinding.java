/*
 * Wraps the views of the nim_chat_room_message_fragment layout in one object, with a typed final
 * field per view, so callers reach them without their own lookups or casts. Both inflate overloads
 * inflate that layout and pass its root to bind. bind resolves every child by resource id in a
 * fixed order and only then calls the private constructor. Creation either fills every field or
 * throws an exception naming the first absent id, so a partly filled binding never exists. The
 * fields never change, so a new view tree needs a new binding.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.IntimacyView;
import com.kaisengao.likeview.like.KsgLikeView;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can get the root of any binding through getRoot without
 * knowing this concrete layout.
 */
public final class NimChatRoomMessageFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as messageActivityLayout,
   * because bind fills both from the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final FrameLayout frameGuide;

  @NonNull
  public final ImageView imgAct;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgCloseRecGood;

  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final ImageView imgRecGood;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShopCart;

  @NonNull
  public final ImageView imgShopCartRecGood;

  @NonNull
  public final IntimacyView intimacyView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final KsgLikeView liveView;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llLiveQuality;

  /**
   * Not found by an id lookup. bind takes it straight from the root view with a cast, so it always
   * refers to the root itself and never to a nested view.
   */
  @NonNull
  public final RelativeLayout messageActivityLayout;

  @NonNull
  public final LinearLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Typed as LinearLayout, as rlRank is, while the other rl fields are RelativeLayout, so any
   * layout params given to its children must be LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout rlIntimacy;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final LinearLayout rlRank;

  @NonNull
  public final RelativeLayout rlRecGood;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLiveQuality;

  @NonNull
  public final TextView tvLuckyBag;

  @NonNull
  public final TextView txtCartNum;

  /**
   * Typed as ImageView, unlike every other txt field, which is a TextView, so callers set an image
   * on it rather than text.
   */
  @NonNull
  public final ImageView txtFollow;

  @NonNull
  public final TextView txtFollowTip;

  @NonNull
  public final TextView txtInput;

  @NonNull
  public final TextView txtIntimacy;

  @NonNull
  public final TextView txtIntimacyTip;

  @NonNull
  public final TextView txtInvite;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameRecGoods;

  @NonNull
  public final TextView txtPriceRecGood;

  @NonNull
  public final TextView txtViewNum;

  private NimChatRoomMessageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull FrameLayout frameGuide,
      @NonNull ImageView imgAct, @NonNull CircleImageView imgAvatar,
      @NonNull ImageView imgCloseRecGood, @NonNull ImageView imgInvite,
      @NonNull ImageView imgRecGood, @NonNull ImageView imgShare, @NonNull ImageView imgShopCart,
      @NonNull ImageView imgShopCartRecGood, @NonNull IntimacyView intimacyView,
      @NonNull ImageView ivGif, @NonNull FrameLayout layoutPlayAudio, @NonNull KsgLikeView liveView,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llLiveQuality, @NonNull RelativeLayout messageActivityLayout,
      @NonNull LinearLayout messageActivityListViewContainer,
      @NonNull RecyclerView messageListView, @NonNull RelativeLayout rlCart,
      @NonNull RelativeLayout rlHead, @NonNull LinearLayout rlIntimacy,
      @NonNull RelativeLayout rlLike, @NonNull LinearLayout rlRank,
      @NonNull RelativeLayout rlRecGood, @NonNull Chronometer timer, @NonNull TextView timerTip,
      @NonNull LinearLayout timerTipContainer, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLiveQuality, @NonNull TextView tvLuckyBag, @NonNull TextView txtCartNum,
      @NonNull ImageView txtFollow, @NonNull TextView txtFollowTip, @NonNull TextView txtInput,
      @NonNull TextView txtIntimacy, @NonNull TextView txtIntimacyTip, @NonNull TextView txtInvite,
      @NonNull TextView txtName, @NonNull TextView txtNameRecGoods,
      @NonNull TextView txtPriceRecGood, @NonNull TextView txtViewNum) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.frameGuide = frameGuide;
    this.imgAct = imgAct;
    this.imgAvatar = imgAvatar;
    this.imgCloseRecGood = imgCloseRecGood;
    this.imgInvite = imgInvite;
    this.imgRecGood = imgRecGood;
    this.imgShare = imgShare;
    this.imgShopCart = imgShopCart;
    this.imgShopCartRecGood = imgShopCartRecGood;
    this.intimacyView = intimacyView;
    this.ivGif = ivGif;
    this.layoutPlayAudio = layoutPlayAudio;
    this.liveView = liveView;
    this.llButtons = llButtons;
    this.llInvite = llInvite;
    this.llLiveQuality = llLiveQuality;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.rlCart = rlCart;
    this.rlHead = rlHead;
    this.rlIntimacy = rlIntimacy;
    this.rlLike = rlLike;
    this.rlRank = rlRank;
    this.rlRecGood = rlRecGood;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.tvLikeNum = tvLikeNum;
    this.tvLiveQuality = tvLiveQuality;
    this.tvLuckyBag = tvLuckyBag;
    this.txtCartNum = txtCartNum;
    this.txtFollow = txtFollow;
    this.txtFollowTip = txtFollowTip;
    this.txtInput = txtInput;
    this.txtIntimacy = txtIntimacy;
    this.txtIntimacyTip = txtIntimacyTip;
    this.txtInvite = txtInvite;
    this.txtName = txtName;
    this.txtNameRecGoods = txtNameRecGoods;
    this.txtPriceRecGood = txtPriceRecGood;
    this.txtViewNum = txtViewNum;
  }

  /**
   * Covariant override that returns RelativeLayout instead of View, so callers get the root's
   * layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null root, LayoutInflater does not apply the
   * layout_ attributes of the root XML element, so the view takes whatever default params a parent
   * generates when it is added later.
   */
  @NonNull
  public static NimChatRoomMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException after inflation has already run.
   */
  @NonNull
  public static NimChatRoomMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent only supplies LayoutParams
    // for the root here, and attaching is left to the next step so that inflate returns the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.nim_chat_room_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws while attachToParent is true, the inflated view
    // stays attached to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated by any means, as long as it holds every required id. A root that holds
   * them all but is not a RelativeLayout fails with ClassCastException at the cast instead of the
   * missing-view error.
   */
  @NonNull
  public static NimChatRoomMessageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Finishing
    // the block means every view was found, and the method returns from inside it.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed; the
      // error path reads it to build its message.
      id = R.id.frame_content;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // on no match. The result is cast to the declared type, so an element of another class
      // carrying this id throws ClassCastException here instead of breaking out.
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.frame_guide;
      FrameLayout frameGuide = ViewBindings.findChildViewById(rootView, id);
      if (frameGuide == null) {
        break missingId;
      }

      id = R.id.img_act;
      ImageView imgAct = ViewBindings.findChildViewById(rootView, id);
      if (imgAct == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_close_rec_good;
      ImageView imgCloseRecGood = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseRecGood == null) {
        break missingId;
      }

      id = R.id.img_invite;
      ImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.img_rec_good;
      ImageView imgRecGood = ViewBindings.findChildViewById(rootView, id);
      if (imgRecGood == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_shop_cart;
      ImageView imgShopCart = ViewBindings.findChildViewById(rootView, id);
      if (imgShopCart == null) {
        break missingId;
      }

      id = R.id.img_shop_cart_rec_good;
      ImageView imgShopCartRecGood = ViewBindings.findChildViewById(rootView, id);
      if (imgShopCartRecGood == null) {
        break missingId;
      }

      id = R.id.intimacyView;
      IntimacyView intimacyView = ViewBindings.findChildViewById(rootView, id);
      if (intimacyView == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.live_view;
      KsgLikeView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_live_quality;
      LinearLayout llLiveQuality = ViewBindings.findChildViewById(rootView, id);
      if (llLiveQuality == null) {
        break missingId;
      }

      // Since the lookup searches only descendants, the root is cast rather than looked up; it is
      // the same instance that is later passed as rootView.
      RelativeLayout messageActivityLayout = (RelativeLayout) rootView;

      id = R.id.message_activity_list_view_container;
      LinearLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.rl_cart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_intimacy;
      LinearLayout rlIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (rlIntimacy == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      LinearLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.rl_rec_good;
      RelativeLayout rlRecGood = ViewBindings.findChildViewById(rootView, id);
      if (rlRecGood == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = ViewBindings.findChildViewById(rootView, id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerTipContainer == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_live_quality;
      TextView tvLiveQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveQuality == null) {
        break missingId;
      }

      id = R.id.tv_lucky_bag;
      TextView tvLuckyBag = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyBag == null) {
        break missingId;
      }

      id = R.id.txt_cart_num;
      TextView txtCartNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCartNum == null) {
        break missingId;
      }

      id = R.id.txt_follow;
      ImageView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txt_follow_tip;
      TextView txtFollowTip = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowTip == null) {
        break missingId;
      }

      id = R.id.txt_input;
      TextView txtInput = ViewBindings.findChildViewById(rootView, id);
      if (txtInput == null) {
        break missingId;
      }

      id = R.id.txt_intimacy;
      TextView txtIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (txtIntimacy == null) {
        break missingId;
      }

      id = R.id.txt_intimacy_tip;
      TextView txtIntimacyTip = ViewBindings.findChildViewById(rootView, id);
      if (txtIntimacyTip == null) {
        break missingId;
      }

      id = R.id.txt_invite;
      TextView txtInvite = ViewBindings.findChildViewById(rootView, id);
      if (txtInvite == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_rec_goods;
      TextView txtNameRecGoods = ViewBindings.findChildViewById(rootView, id);
      if (txtNameRecGoods == null) {
        break missingId;
      }

      id = R.id.txt_price_rec_good;
      TextView txtPriceRecGood = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceRecGood == null) {
        break missingId;
      }

      // Last check. Lookups run in the order written, so when several views are absent only the
      // first in this sequence is reported; if both timer and txt_view_num are gone, the message
      // names timer.
      id = R.id.txt_view_num;
      TextView txtViewNum = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNum == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null; rootView is cast again
      // here and is the same object as messageActivityLayout.
      return new NimChatRoomMessageFragmentBinding((RelativeLayout) rootView, frameContent,
          frameGuide, imgAct, imgAvatar, imgCloseRecGood, imgInvite, imgRecGood, imgShare,
          imgShopCart, imgShopCartRecGood, intimacyView, ivGif, layoutPlayAudio, liveView,
          llButtons, llInvite, llLiveQuality, messageActivityLayout,
          messageActivityListViewContainer, messageListView, rlCart, rlHead, rlIntimacy, rlLike,
          rlRank, rlRecGood, timer, timerTip, timerTipContainer, tvLikeNum, tvLiveQuality,
          tvLuckyBag, txtCartNum, txtFollow, txtFollowTip, txtInput, txtIntimacy, txtIntimacyTip,
          txtInvite, txtName, txtNameRecGoods, txtPriceRecGood, txtViewNum);
    }
    // Runs only after a break. getResourceName returns the full package:type/entry form, so a
    // missing frame_guide is reported as com.alvatix.meimiaomiao:id/frame_guide. Each id comes
    // from R, so the name resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    // Nothing here catches the exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
