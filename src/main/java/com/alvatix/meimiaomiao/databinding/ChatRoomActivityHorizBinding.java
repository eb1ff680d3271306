/*
 * Gives typed access to the chat_room_activity_horiz layout. It reuses the ids img_back,
 * live_texture, rl_container and rl_live_finish also bound by ChatRoomActivityBinding, and adds
 * img_view_num, tv_lucky_bag, txt_view_num and video_player_scale. bind looks the eight children
 * up in a fixed order, wraps rl_live_finish in an IncludeLiveFinishLayoutBinding and takes
 * rootFrameLayout from the root itself. It constructs the binding only once every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

public final class ChatRoomActivityHorizBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgViewNum;

  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * This is a nested binding over the included layout, so its children are reached through this
   * field rather than found again.
   */
  @NonNull
  public final IncludeLiveFinishLayoutBinding rlLiveFinish;

  /**
   * This is the same FrameLayout as rootView and getRoot(); bind casts it rather than looking it
   * up.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final TextView tvLuckyBag;

  @NonNull
  public final TextView txtViewNum;

  @NonNull
  public final ImageView videoPlayerScale;

  private ChatRoomActivityHorizBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgViewNum, @NonNull AdvanceTextureView liveTexture,
      @NonNull RelativeLayout rlContainer, @NonNull IncludeLiveFinishLayoutBinding rlLiveFinish,
      @NonNull FrameLayout rootFrameLayout, @NonNull TextView tvLuckyBag,
      @NonNull TextView txtViewNum, @NonNull ImageView videoPlayerScale) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgViewNum = imgViewNum;
    this.liveTexture = liveTexture;
    this.rlContainer = rlContainer;
    this.rlLiveFinish = rlLiveFinish;
    this.rootFrameLayout = rootFrameLayout;
    this.tvLuckyBag = tvLuckyBag;
    this.txtViewNum = txtViewNum;
    this.videoPlayerScale = videoPlayerScale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityHorizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityHorizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout's root, not parent. With attachToParent
    // true, the root is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.chat_room_activity_horiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityHorizBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_view_num;
      ImageView imgViewNum = ViewBindings.findChildViewById(rootView, id);
      if (imgViewNum == null) {
        break missingId;
      }

      id = R.id.live_texture;
      AdvanceTextureView liveTexture = ViewBindings.findChildViewById(rootView, id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_live_finish;
      View rlLiveFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveFinish == null) {
        break missingId;
      }
      // The nested binding is built only after the null check above, so the nested bind always
      // receives a real view.
      IncludeLiveFinishLayoutBinding binding_rlLiveFinish = IncludeLiveFinishLayoutBinding.bind(rlLiveFinish);

      // This cast comes before the last three lookups. If the root is not a FrameLayout, it throws
      // a ClassCastException at once, before tv_lucky_bag is searched.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      // Example: if every earlier child exists but tv_lucky_bag does not, id holds tv_lucky_bag
      // when the block is left. txt_view_num and video_player_scale are then never searched, and
      // the message names tv_lucky_bag.
      id = R.id.tv_lucky_bag;
      TextView tvLuckyBag = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyBag == null) {
        break missingId;
      }

      id = R.id.txt_view_num;
      TextView txtViewNum = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNum == null) {
        break missingId;
      }

      id = R.id.video_player_scale;
      ImageView videoPlayerScale = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerScale == null) {
        break missingId;
      }

      return new ChatRoomActivityHorizBinding((FrameLayout) rootView, imgBack, imgViewNum,
          liveTexture, rlContainer, binding_rlLiveFinish, rootFrameLayout, tvLuckyBag, txtViewNum,
          videoPlayerScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
