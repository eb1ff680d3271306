/*
 * Connects the activity's @BindView fields to views found by id, and ButterKnife.bind in the
 * activity's onCreate reaches it by class name. The constructor finds each view in the given root
 * and assigns it, failing if a view is missing or has the wrong type. unbind clears the same
 * fields and may run only once.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

public class LiveReplayActivity_ViewBinding implements Unbinder {
  private LiveReplayActivity target;

  @UiThread
  public LiveReplayActivity_ViewBinding(LiveReplayActivity target) {
    // With no explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveReplayActivity_ViewBinding(LiveReplayActivity target, View source) {
    this.target = target;

    target.textureView = Utils.findRequiredViewAsType(source, R.id.live_texture, "field 'textureView'", AdvanceTextureView.class);
    target.rl_box = Utils.findRequiredViewAsType(source, R.id.render_layout, "field 'rl_box'", FrameLayout.class);
    target.mPlayBack = Utils.findRequiredViewAsType(source, R.id.player_exit, "field 'mPlayBack'", ImageView.class);
    target.mPauseButton = Utils.findRequiredViewAsType(source, R.id.mediacontroller_play_pause, "field 'mPauseButton'", ImageView.class);
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.mediacontroller_time_current, "field 'mCurrentTime'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.mediacontroller_time_total, "field 'mEndTime'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mediacontroller_seekbar, "field 'mProgressBar'", SeekBar.class);
    target.mControlBottom = Utils.findRequiredViewAsType(source, R.id.rl_control_bottom, "field 'mControlBottom'", RelativeLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveReplayActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; code that still uses them
    // after this would hit null.
    target.textureView = null;
    target.rl_box = null;
    target.mPlayBack = null;
    target.mPauseButton = null;
    target.mCurrentTime = null;
    target.llLeft = null;
    target.mEndTime = null;
    target.llRight = null;
    target.mProgressBar = null;
    target.mControlBottom = null;
    target.rlContainer = null;
  }
}
