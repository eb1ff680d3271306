/*
 * Binds the replay player layout. inflate builds R.layout.activity_live_replay, and bind collects
 * an AdvanceTextureView, a FrameLayout, play/pause and exit images, a seek bar with current and
 * total time labels, and several layout groups into final fields. The RelativeLayout root appears
 * twice: as the private rootView returned by getRoot and as the public rlContainer. Ten ids are
 * searched in turn, and the first that is absent ends binding with a NullPointerException naming
 * it.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

public final class ActivityLiveReplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ImageView mediacontrollerPlayPause;

  @NonNull
  public final SeekBar mediacontrollerSeekbar;

  @NonNull
  public final TextView mediacontrollerTimeCurrent;

  @NonNull
  public final TextView mediacontrollerTimeTotal;

  @NonNull
  public final ImageView playerExit;

  @NonNull
  public final FrameLayout renderLayout;

  /**
   * Same object that getRoot returns; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlControlBottom;

  private ActivityLiveReplayBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvanceTextureView liveTexture, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull ImageView mediacontrollerPlayPause,
      @NonNull SeekBar mediacontrollerSeekbar, @NonNull TextView mediacontrollerTimeCurrent,
      @NonNull TextView mediacontrollerTimeTotal, @NonNull ImageView playerExit,
      @NonNull FrameLayout renderLayout, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlControlBottom) {
    this.rootView = rootView;
    this.liveTexture = liveTexture;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.mediacontrollerPlayPause = mediacontrollerPlayPause;
    this.mediacontrollerSeekbar = mediacontrollerSeekbar;
    this.mediacontrollerTimeCurrent = mediacontrollerTimeCurrent;
    this.mediacontrollerTimeTotal = mediacontrollerTimeTotal;
    this.playerExit = playerExit;
    this.renderLayout = renderLayout;
    this.rlContainer = rlContainer;
    this.rlControlBottom = rlControlBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the layout params without attaching
    // the view. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveReplayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id on the absent view. For
    // example, if every view up to the seek bar is found but mediacontroller_time_current is
    // missing, the message names that id and the four later ids are skipped.
    missingId: {
      id = R.id.live_texture;
      AdvanceTextureView liveTexture = ViewBindings.findChildViewById(rootView, id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.mediacontroller_play_pause;
      ImageView mediacontrollerPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerPlayPause == null) {
        break missingId;
      }

      id = R.id.mediacontroller_seekbar;
      SeekBar mediacontrollerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerSeekbar == null) {
        break missingId;
      }

      id = R.id.mediacontroller_time_current;
      TextView mediacontrollerTimeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerTimeCurrent == null) {
        break missingId;
      }

      id = R.id.mediacontroller_time_total;
      TextView mediacontrollerTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerTimeTotal == null) {
        break missingId;
      }

      id = R.id.player_exit;
      ImageView playerExit = ViewBindings.findChildViewById(rootView, id);
      if (playerExit == null) {
        break missingId;
      }

      id = R.id.render_layout;
      FrameLayout renderLayout = ViewBindings.findChildViewById(rootView, id);
      if (renderLayout == null) {
        break missingId;
      }

      // The container is the root view itself.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // id is not updated for rlContainer because its cast involves no search. findChildViewById
      // searches only the descendants of rootView, so the root itself could never be found by id.
      id = R.id.rl_control_bottom;
      RelativeLayout rlControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlControlBottom == null) {
        break missingId;
      }

      // The first argument and rlContainer are the same RelativeLayout. A root of another type has
      // already failed at the rlContainer cast with ClassCastException.
      return new ActivityLiveReplayBinding((RelativeLayout) rootView, liveTexture, llLeft, llRight,
          mediacontrollerPlayPause, mediacontrollerSeekbar, mediacontrollerTimeCurrent,
          mediacontrollerTimeTotal, playerExit, renderLayout, rlContainer, rlControlBottom);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
