/*
 * Gives typed access to the chat_room_activity layout, whose FrameLayout root holds two
 * ImageViews, an AdvanceTextureView, a RelativeLayout and an included layout with id
 * rl_live_finish. bind looks the five children up in order and fails with a NullPointerException
 * naming the first missing id. The included view is then wrapped in its own
 * IncludeLiveFinishLayoutBinding, so callers reach its children through rlLiveFinish.
 * rootFrameLayout is not looked up; it is the root itself.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

public final class ChatRoomActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * This field holds a nested binding rather than a View, built from the included layout's root
   * found under id rl_live_finish.
   */
  @NonNull
  public final IncludeLiveFinishLayoutBinding rlLiveFinish;

  /**
   * This is the same object as rootView and the result of getRoot(), exposed as a public field of
   * its own.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  private ChatRoomActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivReport, @NonNull AdvanceTextureView liveTexture,
      @NonNull RelativeLayout rlContainer, @NonNull IncludeLiveFinishLayoutBinding rlLiveFinish,
      @NonNull FrameLayout rootFrameLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivReport = ivReport;
    this.liveTexture = liveTexture;
    this.rlContainer = rlContainer;
    this.rlLiveFinish = rlLiveFinish;
    this.rootFrameLayout = rootFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_activity, parent, false);
    // A null parent works only while attachToParent is false, since parent is dereferenced only
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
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
      // The view is found as a plain View first so the null check can report rl_live_finish before
      // the nested binding is built from it.
      View rlLiveFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveFinish == null) {
        break missingId;
      }
      IncludeLiveFinishLayoutBinding binding_rlLiveFinish = IncludeLiveFinishLayoutBinding.bind(rlLiveFinish);

      // This needs no lookup or null check: the root cannot be missing, only of the wrong type, in
      // which case the cast throws a ClassCastException.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      return new ChatRoomActivityBinding((FrameLayout) rootView, imgBack, ivReport, liveTexture,
          rlContainer, binding_rlLiveFinish, rootFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
