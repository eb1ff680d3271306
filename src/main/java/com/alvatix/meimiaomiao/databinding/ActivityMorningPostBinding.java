/*
 * Binds the activity_morning_post layout to typed fields: a RelativeLayout root holding a bottom
 * RelativeLayout, a play/pause ImageView, a SeekBar, three TextViews, a RecyclerView and an
 * androidx Toolbar. Both inflate variants delegate to bind, which looks up all eight child views
 * and builds the object only if every one exists. The view tree passed in stays owned by the
 * caller, and the binding only keeps references to its views.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityMorningPostBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which hands back the same RelativeLayout instance
   * that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomControlLayout;

  @NonNull
  public final ImageView playPauseBtn;

  @NonNull
  public final SeekBar playProgressBar;

  @NonNull
  public final TextView playTxtCurrentTime;

  @NonNull
  public final TextView playTxtTitle;

  @NonNull
  public final TextView playTxtTotalTime;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMorningPostBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomControlLayout, @NonNull ImageView playPauseBtn,
      @NonNull SeekBar playProgressBar, @NonNull TextView playTxtCurrentTime,
      @NonNull TextView playTxtTitle, @NonNull TextView playTxtTotalTime,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomControlLayout = bottomControlLayout;
    this.playPauseBtn = playPauseBtn;
    this.playProgressBar = playProgressBar;
    this.playTxtCurrentTime = playTxtCurrentTime;
    this.playTxtTitle = playTxtTitle;
    this.playTxtTotalTime = playTxtTotalTime;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityMorningPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added by hand after
   * inflation.
   */
  @NonNull
  public static ActivityMorningPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_morning_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorningPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for every failed lookup. Falling out of it means one
    // lookup returned null, and id then holds that view's id. For example, with
    // bottom_control_layout, play_pause_btn and play_progress_bar present but
    // play_txt_current_time absent, the fourth lookup breaks and id equals
    // R.id.play_txt_current_time.
    missingId: {
      id = R.id.bottom_control_layout;
      RelativeLayout bottomControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlLayout == null) {
        break missingId;
      }

      id = R.id.play_pause_btn;
      ImageView playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.play_progress_bar;
      SeekBar playProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (playProgressBar == null) {
        break missingId;
      }

      id = R.id.play_txt_current_time;
      TextView playTxtCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (playTxtCurrentTime == null) {
        break missingId;
      }

      id = R.id.play_txt_title;
      TextView playTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (playTxtTitle == null) {
        break missingId;
      }

      id = R.id.play_txt_total_time;
      TextView playTxtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (playTxtTotalTime == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The result is assigned to the androidx Toolbar type, so a view under this id of a
      // different class fails with ClassCastException here and not with the missing-view error.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The root is cast to
      // RelativeLayout, the same type as bottomControlLayout, and the two are distinct views.
      return new ActivityMorningPostBinding((RelativeLayout) rootView, bottomControlLayout,
          playPauseBtn, playProgressBar, playTxtCurrentTime, playTxtTitle, playTxtTotalTime,
          recycler, toolbar);
    }
    // Builds the message from the resource name of the id that failed, giving a name such as
    // package:id/play_txt_title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
