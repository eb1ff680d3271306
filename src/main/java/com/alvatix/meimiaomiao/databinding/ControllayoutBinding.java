/*
 * Wraps the controllayout layout, a RelativeLayout root holding eleven views: two LinearLayouts,
 * two more RelativeLayouts, four ImageViews, one SeekBar and two TextViews. Inflation builds the
 * tree, and bind finds each view once, in the order the fields are declared, stopping at the first
 * one that is missing. Callers then use the public final fields directly. The constructor is
 * private and called only from bind, so a binding exists only when all eleven lookups succeed.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ControllayoutBinding implements ViewBinding {
  /**
   * The root of this view.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final RelativeLayout playToolbar;

  @NonNull
  public final ImageView playerExit;

  @NonNull
  public final ImageView playerShare;

  @NonNull
  public final RelativeLayout rlControlBottom;

  @NonNull
  public final ImageView videoPlayerScale;

  /**
   * Only bind reaches this constructor, and bind has already checked every argument, so no field
   * is null after construction.
   */
  private ControllayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull ImageView mediacontrollerPlayPause,
      @NonNull SeekBar mediacontrollerSeekbar, @NonNull TextView mediacontrollerTimeCurrent,
      @NonNull TextView mediacontrollerTimeTotal, @NonNull RelativeLayout playToolbar,
      @NonNull ImageView playerExit, @NonNull ImageView playerShare,
      @NonNull RelativeLayout rlControlBottom, @NonNull ImageView videoPlayerScale) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.mediacontrollerPlayPause = mediacontrollerPlayPause;
    this.mediacontrollerSeekbar = mediacontrollerSeekbar;
    this.mediacontrollerTimeCurrent = mediacontrollerTimeCurrent;
    this.mediacontrollerTimeTotal = mediacontrollerTimeTotal;
    this.playToolbar = playToolbar;
    this.playerExit = playerExit;
    this.playerShare = playerShare;
    this.rlControlBottom = rlControlBottom;
    this.videoPlayerScale = videoPlayerScale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, when given, only supplies layout params. The view is attached below, so both
    // attached and detached inflation go through the same bind call.
    View root = inflater.inflate(R.layout.controllayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow field declaration order, and each one sets id first. A failure therefore
      // always reports the earliest missing view in this sequence.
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
      // findChildViewById is generic, and its result type comes from this local. A view of another
      // type under this id therefore throws ClassCastException at the assignment instead of
      // breaking out.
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

      id = R.id.play_toolbar;
      RelativeLayout playToolbar = ViewBindings.findChildViewById(rootView, id);
      if (playToolbar == null) {
        break missingId;
      }

      id = R.id.player_exit;
      ImageView playerExit = ViewBindings.findChildViewById(rootView, id);
      if (playerExit == null) {
        break missingId;
      }

      id = R.id.player_share;
      ImageView playerShare = ViewBindings.findChildViewById(rootView, id);
      if (playerShare == null) {
        break missingId;
      }

      id = R.id.rl_control_bottom;
      RelativeLayout rlControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlControlBottom == null) {
        break missingId;
      }

      id = R.id.video_player_scale;
      ImageView videoPlayerScale = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerScale == null) {
        break missingId;
      }

      // This line runs only when all eleven lookups returned non-null. The root cast fails with
      // ClassCastException if the controllayout root is not a RelativeLayout.
      return new ControllayoutBinding((RelativeLayout) rootView, llLeft, llRight,
          mediacontrollerPlayPause, mediacontrollerSeekbar, mediacontrollerTimeCurrent,
          mediacontrollerTimeTotal, playToolbar, playerExit, playerShare, rlControlBottom,
          videoPlayerScale);
    }
    // For example, if ll_left and ll_right are found but mediacontroller_play_pause is not, id
    // still equals R.id.mediacontroller_play_pause. The message is then the fixed prefix plus that
    // id's full resource name, ending in id/mediacontroller_play_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
