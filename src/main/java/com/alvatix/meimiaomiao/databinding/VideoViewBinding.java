/*
 * Binds the video_view layout, whose RelativeLayout root holds image, text, button, frame and
 * layout children, an AdvanceTextureView and a nested control layout. bind resolves thirteen child
 * IDs in a fixed order and wraps the player_control_layout view in a ControllayoutBinding, which
 * it stores instead of the view. The root is stored twice, as rootView and as rlVideo. The first
 * missing ID stops the search and is named in the thrown NullPointerException.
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

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

public final class VideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btSee;

  @NonNull
  public final TextView continuePlay;

  @NonNull
  public final TextView continuePlayAnymore;

  @NonNull
  public final FrameLayout frameTrySee;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final LinearLayout llNetStatus;

  /**
   * Holds a ControllayoutBinding rather than a View, built by ControllayoutBinding.bind from the
   * view found under R.id.player_control_layout.
   */
  @NonNull
  public final ControllayoutBinding playerControlLayout;

  @NonNull
  public final FrameLayout renderLayout;

  @NonNull
  public final RelativeLayout rlCover;

  /**
   * Refers to the same RelativeLayout as rootView, since bind assigns the root itself to it.
   */
  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView txtNetStatus;

  private VideoViewBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btSee,
      @NonNull TextView continuePlay, @NonNull TextView continuePlayAnymore,
      @NonNull FrameLayout frameTrySee, @NonNull ImageView imgCover, @NonNull ImageView imgPlay,
      @NonNull AdvanceTextureView liveTexture, @NonNull LinearLayout llNetStatus,
      @NonNull ControllayoutBinding playerControlLayout, @NonNull FrameLayout renderLayout,
      @NonNull RelativeLayout rlCover, @NonNull RelativeLayout rlVideo, @NonNull TextView tvSee,
      @NonNull TextView txtNetStatus) {
    this.rootView = rootView;
    this.btSee = btSee;
    this.continuePlay = continuePlay;
    this.continuePlayAnymore = continuePlayAnymore;
    this.frameTrySee = frameTrySee;
    this.imgCover = imgCover;
    this.imgPlay = imgPlay;
    this.liveTexture = liveTexture;
    this.llNetStatus = llNetStatus;
    this.playerControlLayout = playerControlLayout;
    this.renderLayout = renderLayout;
    this.rlCover = rlCover;
    this.rlVideo = rlVideo;
    this.tvSee = tvSee;
    this.txtNetStatus = txtNetStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_view, parent, false);
    // parent must be non-null when attachToParent is true. The inflate call above uses parent only
    // for layout params and never attaches to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves it naming the view whose lookup just returned
    // null.
    missingId: {
      id = R.id.bt_see;
      MaterialButton btSee = ViewBindings.findChildViewById(rootView, id);
      if (btSee == null) {
        break missingId;
      }

      id = R.id.continue_play;
      TextView continuePlay = ViewBindings.findChildViewById(rootView, id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.id.continue_play_anymore;
      TextView continuePlayAnymore = ViewBindings.findChildViewById(rootView, id);
      if (continuePlayAnymore == null) {
        break missingId;
      }

      id = R.id.frame_try_see;
      FrameLayout frameTrySee = ViewBindings.findChildViewById(rootView, id);
      if (frameTrySee == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.live_texture;
      AdvanceTextureView liveTexture = ViewBindings.findChildViewById(rootView, id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.ll_net_status;
      LinearLayout llNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (llNetStatus == null) {
        break missingId;
      }

      id = R.id.player_control_layout;
      // Looked up as a plain View because only its nested binding is stored. The nested bind runs
      // here, before render_layout and the later IDs are checked, so a later miss discards the
      // nested binding.
      View playerControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerControlLayout == null) {
        break missingId;
      }
      ControllayoutBinding binding_playerControlLayout = ControllayoutBinding.bind(playerControlLayout);

      id = R.id.render_layout;
      FrameLayout renderLayout = ViewBindings.findChildViewById(rootView, id);
      if (renderLayout == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      // The root itself is rlVideo, so no lookup or null check is needed. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlVideo = (RelativeLayout) rootView;

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.txt_net_status;
      TextView txtNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtNetStatus == null) {
        break missingId;
      }

      return new VideoViewBinding((RelativeLayout) rootView, btSee, continuePlay,
          continuePlayAnymore, frameTrySee, imgCover, imgPlay, liveTexture, llNetStatus,
          binding_playerControlLayout, renderLayout, rlCover, rlVideo, tvSee, txtNetStatus);
    }
    // If, say, tv_see is absent, id was last set to R.id.tv_see, and the message names that ID
    // even though eleven earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
