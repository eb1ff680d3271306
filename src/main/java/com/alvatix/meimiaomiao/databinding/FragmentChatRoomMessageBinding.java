/*
 * Holds direct references to every view in the fragment_chat_room_message layout, so callers do
 * not repeat findViewById lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or from bind on a view that is already inflated.
 * bind looks up 59 required views by ID, passes them to the private constructor, and fails with a
 * NullPointerException naming the first absent ID. As a result, any instance that exists has every
 * field non-null. The object keeps no state beyond these final references and the root that
 * getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.IntimacyView;
import com.kaisengao.likeview.like.KsgLikeView;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implements ViewBinding, whose one requirement, getRoot, is met by the rootView field. Every
 * field is final, so an instance never changes after bind builds it.
 */
public final class FragmentChatRoomMessageBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. It is typed ConstraintLayout because bind casts the view it
   * receives to that class. It stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public reference is final and assigned once by the constructor. The R.id name used in
   * bind links a field to its layout element, for example bt_close for this field, so renaming an
   * ID in the layout means changing that lookup too.
   */
  @NonNull
  public final ImageView btClose;

  @NonNull
  public final MaterialButton btGuide;

  @NonNull
  public final MaterialButton btGuideThree;

  @NonNull
  public final MaterialButton btGuideTwo;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final FrameLayout frameGuide;

  @NonNull
  public final FrameLayout frameGuideThree;

  @NonNull
  public final FrameLayout frameGuideTwo;

  /**
   * Unlike the FrameLayout fields above, this one is declared ConstraintLayout. Each field's
   * declared class must match the element found under its ID, or a subclass of it; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout frameProduct;

  @NonNull
  public final ImageView imgAct;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final ImageView imgShopCart;

  @NonNull
  public final IntimacyView intimacyView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivGiftOne;

  @NonNull
  public final ImageView ivGiftTwo;

  @NonNull
  public final ImageView ivGifts;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ShapeableImageView ivOne;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final ShapeableImageView ivTwo;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final KsgLikeView liveView;

  @NonNull
  public final FrameLayout llButtons;

  @NonNull
  public final LinearLayout llGiftOne;

  @NonNull
  public final LinearLayout llGiftTwo;

  @NonNull
  public final LinearLayout llInvite;

  /**
   * Holding the RecyclerView below does not make it show items. An adapter and layout manager
   * still have to be attached elsewhere, because this class only stores the reference.
   */
  @NonNull
  public final LinearLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final LinearLayout rlIntimacy;

  @NonNull
  public final LinearLayout rlRank;

  /**
   * Stored exactly as found; nothing in this class starts, stops or sets a base time on the
   * Chronometer.
   */
  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final TextView tvGiftOne;

  @NonNull
  public final TextView tvGiftTwo;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final ImageView tvLiveQuality;

  @NonNull
  public final TextView tvLuckyBag;

  @NonNull
  public final TextView tvOneName;

  @NonNull
  public final TextView tvOneTips;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTips;

  @NonNull
  public final TextView tvTwoName;

  @NonNull
  public final TextView tvTwoTips;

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
  public final TextView txtViewNum;

  /**
   * Last of the 59 child references. The field list, the constructor parameters, the constructor
   * assignments and the lookups in bind all follow the same order, so a new view has to be added
   * in each of those places.
   */
  @NonNull
  public final SVGAImageView viewSvg;

  private FragmentChatRoomMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btClose,
      @NonNull MaterialButton btGuide, @NonNull MaterialButton btGuideThree,
      @NonNull MaterialButton btGuideTwo, @NonNull FrameLayout frameContent,
      @NonNull FrameLayout frameGuide, @NonNull FrameLayout frameGuideThree,
      @NonNull FrameLayout frameGuideTwo, @NonNull ConstraintLayout frameProduct,
      @NonNull ImageView imgAct, @NonNull CircleImageView imgAvatar, @NonNull ImageView imgInvite,
      @NonNull ImageView imgShopCart, @NonNull IntimacyView intimacyView, @NonNull ImageView ivGif,
      @NonNull ImageView ivGiftOne, @NonNull ImageView ivGiftTwo, @NonNull ImageView ivGifts,
      @NonNull ImageView ivLike, @NonNull ShapeableImageView ivOne,
      @NonNull ShapeableImageView ivProduct, @NonNull ShapeableImageView ivTwo,
      @NonNull FrameLayout layoutPlayAudio, @NonNull KsgLikeView liveView,
      @NonNull FrameLayout llButtons, @NonNull LinearLayout llGiftOne,
      @NonNull LinearLayout llGiftTwo, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout messageActivityListViewContainer, @NonNull RecyclerView messageListView,
      @NonNull RelativeLayout rlHead, @NonNull LinearLayout rlIntimacy,
      @NonNull LinearLayout rlRank, @NonNull Chronometer timer, @NonNull TextView timerTip,
      @NonNull LinearLayout timerTipContainer, @NonNull TextView tvCartNumber,
      @NonNull TextView tvGiftOne, @NonNull TextView tvGiftTwo, @NonNull TextView tvLikeNum,
      @NonNull ImageView tvLiveQuality, @NonNull TextView tvLuckyBag, @NonNull TextView tvOneName,
      @NonNull TextView tvOneTips, @NonNull TextView tvPosition, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductTips,
      @NonNull TextView tvTwoName, @NonNull TextView tvTwoTips, @NonNull ImageView txtFollow,
      @NonNull TextView txtFollowTip, @NonNull TextView txtInput, @NonNull TextView txtIntimacy,
      @NonNull TextView txtIntimacyTip, @NonNull TextView txtInvite, @NonNull TextView txtName,
      @NonNull TextView txtViewNum, @NonNull SVGAImageView viewSvg) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btGuide = btGuide;
    this.btGuideThree = btGuideThree;
    this.btGuideTwo = btGuideTwo;
    this.frameContent = frameContent;
    this.frameGuide = frameGuide;
    this.frameGuideThree = frameGuideThree;
    this.frameGuideTwo = frameGuideTwo;
    this.frameProduct = frameProduct;
    this.imgAct = imgAct;
    this.imgAvatar = imgAvatar;
    this.imgInvite = imgInvite;
    this.imgShopCart = imgShopCart;
    this.intimacyView = intimacyView;
    this.ivGif = ivGif;
    this.ivGiftOne = ivGiftOne;
    this.ivGiftTwo = ivGiftTwo;
    this.ivGifts = ivGifts;
    this.ivLike = ivLike;
    this.ivOne = ivOne;
    this.ivProduct = ivProduct;
    this.ivTwo = ivTwo;
    this.layoutPlayAudio = layoutPlayAudio;
    this.liveView = liveView;
    this.llButtons = llButtons;
    this.llGiftOne = llGiftOne;
    this.llGiftTwo = llGiftTwo;
    this.llInvite = llInvite;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.rlHead = rlHead;
    this.rlIntimacy = rlIntimacy;
    this.rlRank = rlRank;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.tvCartNumber = tvCartNumber;
    this.tvGiftOne = tvGiftOne;
    this.tvGiftTwo = tvGiftTwo;
    this.tvLikeNum = tvLikeNum;
    this.tvLiveQuality = tvLiveQuality;
    this.tvLuckyBag = tvLuckyBag;
    this.tvOneName = tvOneName;
    this.tvOneTips = tvOneTips;
    this.tvPosition = tvPosition;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTips = tvProductTips;
    this.tvTwoName = tvTwoName;
    this.tvTwoTips = tvTwoTips;
    this.txtFollow = txtFollow;
    this.txtFollowTip = txtFollowTip;
    this.txtInput = txtInput;
    this.txtIntimacy = txtIntimacy;
    this.txtIntimacyTip = txtIntimacyTip;
    this.txtInvite = txtInvite;
    this.txtName = txtName;
    this.txtViewNum = txtViewNum;
    this.viewSvg = viewSvg;
  }

  /**
   * Returns the same view that was passed to bind. The ConstraintLayout return type narrows the
   * View that ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout parameters are therefore not
   * resolved against any container, and the caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentChatRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent. Passing false for attachToParent
    // guarantees the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater generate layout parameters for the root from that container.
   * Attachment is always false here so that inflate returns the layout's own root rather than
   * parent, and bind needs that root.
   */
  @NonNull
  public static FragmentChatRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_room_message, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, since calling addView on null throws NullPointerException. For example,
    // inflate(inflater, container, true) adds the root to container and still returns a binding
    // whose getRoot is that root, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView. If a required view is missing and bind throws, the root has
    // already been added to parent whenever attachToParent was true, so the caller is left with an
    // attached view and no binding.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be the root of this layout, or a view with the same descendants,
   * and it must be a ConstraintLayout, because the final step casts it to that class.
   */
  @NonNull
  public static FragmentChatRoomMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit. Each break skips the return and jumps
    // straight to the error code below. Since id is assigned before each lookup, it still holds
    // the ID that failed when the block is left.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. When several views are absent,
      // only the first one in this sequence is reported, so fixing it may expose the next.
      id = R.id.bt_close;
      // findChildViewById searches the views beneath rootView. Its generic result takes the type
      // of the variable it is assigned to, so a view with this ID but an incompatible class throws
      // ClassCastException on this assignment instead of taking the missing-ID path.
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_guide;
      MaterialButton btGuide = ViewBindings.findChildViewById(rootView, id);
      if (btGuide == null) {
        break missingId;
      }

      id = R.id.bt_guide_three;
      MaterialButton btGuideThree = ViewBindings.findChildViewById(rootView, id);
      if (btGuideThree == null) {
        break missingId;
      }

      id = R.id.bt_guide_two;
      MaterialButton btGuideTwo = ViewBindings.findChildViewById(rootView, id);
      if (btGuideTwo == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.frame_guide;
      FrameLayout frameGuide = ViewBindings.findChildViewById(rootView, id);
      if (frameGuide == null) {
        break missingId;
      }

      id = R.id.frame_guide_three;
      FrameLayout frameGuideThree = ViewBindings.findChildViewById(rootView, id);
      if (frameGuideThree == null) {
        break missingId;
      }

      id = R.id.frame_guide_two;
      FrameLayout frameGuideTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameGuideTwo == null) {
        break missingId;
      }

      id = R.id.frame_product;
      ConstraintLayout frameProduct = ViewBindings.findChildViewById(rootView, id);
      if (frameProduct == null) {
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

      id = R.id.img_invite;
      ImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.img_shop_cart;
      ImageView imgShopCart = ViewBindings.findChildViewById(rootView, id);
      if (imgShopCart == null) {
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

      id = R.id.iv_gift_one;
      ImageView ivGiftOne = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftOne == null) {
        break missingId;
      }

      id = R.id.iv_gift_two;
      ImageView ivGiftTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftTwo == null) {
        break missingId;
      }

      id = R.id.iv_gifts;
      ImageView ivGifts = ViewBindings.findChildViewById(rootView, id);
      if (ivGifts == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ShapeableImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ShapeableImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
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
      FrameLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_gift_one;
      LinearLayout llGiftOne = ViewBindings.findChildViewById(rootView, id);
      if (llGiftOne == null) {
        break missingId;
      }

      id = R.id.ll_gift_two;
      LinearLayout llGiftTwo = ViewBindings.findChildViewById(rootView, id);
      if (llGiftTwo == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.message_activity_list_view_container;
      LinearLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      // The lookup ignores nesting. This view is found anywhere beneath rootView, whether or not
      // it sits inside the container found just above, so moving it within the layout needs no
      // change here.
      id = R.id.messageListView;
      RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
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

      id = R.id.rl_rank;
      LinearLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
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

      id = R.id.tv_cart_number;
      TextView tvCartNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNumber == null) {
        break missingId;
      }

      id = R.id.tv_gift_one;
      TextView tvGiftOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftOne == null) {
        break missingId;
      }

      id = R.id.tv_gift_two;
      TextView tvGiftTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTwo == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_live_quality;
      ImageView tvLiveQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveQuality == null) {
        break missingId;
      }

      id = R.id.tv_lucky_bag;
      TextView tvLuckyBag = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyBag == null) {
        break missingId;
      }

      id = R.id.tv_one_name;
      TextView tvOneName = ViewBindings.findChildViewById(rootView, id);
      if (tvOneName == null) {
        break missingId;
      }

      id = R.id.tv_one_tips;
      TextView tvOneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTips == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_tips;
      TextView tvProductTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTips == null) {
        break missingId;
      }

      id = R.id.tv_two_name;
      TextView tvTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoName == null) {
        break missingId;
      }

      id = R.id.tv_two_tips;
      TextView tvTwoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoTips == null) {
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

      id = R.id.txt_view_num;
      TextView txtViewNum = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNum == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means all 59 references were found and are
      // non-null.
      id = R.id.view_svg;
      SVGAImageView viewSvg = ViewBindings.findChildViewById(rootView, id);
      if (viewSvg == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root. Any other view type
      // throws ClassCastException here, only after every lookup has already succeeded.
      return new FragmentChatRoomMessageBinding((ConstraintLayout) rootView, btClose, btGuide,
          btGuideThree, btGuideTwo, frameContent, frameGuide, frameGuideThree, frameGuideTwo,
          frameProduct, imgAct, imgAvatar, imgInvite, imgShopCart, intimacyView, ivGif, ivGiftOne,
          ivGiftTwo, ivGifts, ivLike, ivOne, ivProduct, ivTwo, layoutPlayAudio, liveView, llButtons,
          llGiftOne, llGiftTwo, llInvite, messageActivityListViewContainer, messageListView,
          rlHead, rlIntimacy, rlRank, timer, timerTip, timerTipContainer, tvCartNumber, tvGiftOne,
          tvGiftTwo, tvLikeNum, tvLiveQuality, tvLuckyBag, tvOneName, tvOneTips, tvPosition,
          tvProductName, tvProductPrice, tvProductTips, tvTwoName, tvTwoTips, txtFollow,
          txtFollowTip, txtInput, txtIntimacy, txtIntimacyTip, txtInvite, txtName, txtViewNum,
          viewSvg);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form; for example, a missing bt_close view gives
    // com.alvatix.meimiaomiao:id/bt_close.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance. The
    // message carries the resource name, so the absent element can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
