/*
 * Wraps an inflated layout in an object whose public final fields hold typed references to its
 * required child views, so callers reach them without repeated lookups. A caller either inflates
 * the layout through one of the inflate overloads, which end in bind, or calls bind directly on a
 * view tree it already has. bind resolves each child by ID in a fixed order. It either returns a
 * fully populated instance or throws, naming the first ID it could not find. Once built, the
 * instance holds only final references and keeps no other state.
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

/**
 * Every field is set exactly once in the private constructor, and bind only calls it after all
 * lookups succeeded, so no field is null on a constructed instance.
 */
public final class NimChatRoomMessageHorizFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree; getRoot returns it, and messageActivityLayout refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShopCart;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llLiveQuality;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout messageActivityLayout;

  @NonNull
  public final RelativeLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  @NonNull
  public final TextView tvLiveQuality;

  @NonNull
  public final TextView txtCartNum;

  @NonNull
  public final TextView txtInput;

  @NonNull
  public final TextView txtInvite;

  @NonNull
  public final TextView txtVideoTitle;

  /**
   * Private, so instances come only from bind, which checks each looked-up argument for null
   * first.
   */
  private NimChatRoomMessageHorizFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgInvite, @NonNull ImageView imgShare, @NonNull ImageView imgShopCart,
      @NonNull FrameLayout layoutPlayAudio, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llLiveQuality, @NonNull RelativeLayout messageActivityLayout,
      @NonNull RelativeLayout messageActivityListViewContainer,
      @NonNull RecyclerView messageListView, @NonNull RelativeLayout rlCart,
      @NonNull Chronometer timer, @NonNull TextView timerTip,
      @NonNull LinearLayout timerTipContainer, @NonNull TextView tvLiveQuality,
      @NonNull TextView txtCartNum, @NonNull TextView txtInput, @NonNull TextView txtInvite,
      @NonNull TextView txtVideoTitle) {
    this.rootView = rootView;
    this.imgInvite = imgInvite;
    this.imgShare = imgShare;
    this.imgShopCart = imgShopCart;
    this.layoutPlayAudio = layoutPlayAudio;
    this.llInvite = llInvite;
    this.llLiveQuality = llLiveQuality;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.rlCart = rlCart;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.tvLiveQuality = tvLiveQuality;
    this.txtCartNum = txtCartNum;
    this.txtInput = txtInput;
    this.txtInvite = txtInvite;
    this.txtVideoTitle = txtVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the inflated root gets no layout
   * params from a parent ViewGroup.
   */
  @NonNull
  public static NimChatRoomMessageHorizFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimChatRoomMessageHorizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for its type. attachToRoot is
    // false so the call returns the inflated layout rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.nim_chat_room_message_horiz_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required view is absent, and by then the root may already have been added
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree. The root must be a RelativeLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static NimChatRoomMessageHorizFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path as soon as a required view is missing.
    int id;
    // Labeled block used as a jump target: any break skips the return at the end and lands on the
    // throw, with id still holding the ID that failed.
    missingId: {
      // id is written before each lookup, not after, so a failure reports the view being searched
      // for. Lookups run in field order and stop at the first miss.
      id = R.id.img_invite;
      ImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
      if (imgInvite == null) {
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

      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAudio == null) {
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

      // Taken from the root instead of searched for, so it cannot be missing and needs no id
      // update or null check.
      RelativeLayout messageActivityLayout = (RelativeLayout) rootView;

      id = R.id.message_activity_list_view_container;
      RelativeLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_live_quality;
      TextView tvLiveQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveQuality == null) {
        break missingId;
      }

      id = R.id.txt_cart_num;
      TextView txtCartNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCartNum == null) {
        break missingId;
      }

      id = R.id.txt_input;
      TextView txtInput = ViewBindings.findChildViewById(rootView, id);
      if (txtInput == null) {
        break missingId;
      }

      id = R.id.txt_invite;
      TextView txtInvite = ViewBindings.findChildViewById(rootView, id);
      if (txtInvite == null) {
        break missingId;
      }

      id = R.id.txt_video_title;
      TextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups above returned non-null views.
      return new NimChatRoomMessageHorizFragmentBinding((RelativeLayout) rootView, imgInvite,
          imgShare, imgShopCart, layoutPlayAudio, llInvite, llLiveQuality, messageActivityLayout,
          messageActivityListViewContainer, messageListView, rlCart, timer, timerTip,
          timerTipContainer, tvLiveQuality, txtCartNum, txtInput, txtInvite, txtVideoTitle);
    }
    // Turns the failed integer ID into its resource name. For example, if img_share is absent, the
    // checks stop there with id set to R.id.img_share, and the message ends with that view's full
    // resource name, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
