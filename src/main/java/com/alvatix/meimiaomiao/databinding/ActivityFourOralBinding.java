/*
 * Binds the activity_four_oral layout to public fields. Its LinearLayout root holds a WebView, a
 * ProgressBar, a FrameLayout, two RelativeLayout bars, two ImageViews, two TextViews and a
 * MaterialButton. Calls flow from inflate to bind to the private constructor: bind looks up ten
 * child IDs in order and constructs the binding only after all are found. The first ID not found
 * ends the lookups and is reported by resource name in a NullPointerException. Instances hold view
 * references and keep no other state.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class ActivityFourOralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFouroralBack;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final ImageView playerExit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlPlayToolbar;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFouroralTitle;

  @NonNull
  public final MaterialButton tvMore;

  @NonNull
  public final WebView webFourOral;

  /**
   * Private; its arguments come from bind, which has null-checked each of the ten views.
   */
  private ActivityFourOralBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFouroralBack, @NonNull FrameLayout mFrameLayout,
      @NonNull ImageView playerExit, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlPlayToolbar, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvClose, @NonNull TextView tvFouroralTitle, @NonNull MaterialButton tvMore,
      @NonNull WebView webFourOral) {
    this.rootView = rootView;
    this.imgFouroralBack = imgFouroralBack;
    this.mFrameLayout = mFrameLayout;
    this.playerExit = playerExit;
    this.progressBar = progressBar;
    this.rlPlayToolbar = rlPlayToolbar;
    this.rlToolbar = rlToolbar;
    this.tvClose = tvClose;
    this.tvFouroralTitle = tvFouroralTitle;
    this.tvMore = tvMore;
    this.webFourOral = webFourOral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourOralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and then added with addView when attachToParent is
   * true; either way bind receives the fresh root.
   */
  @NonNull
  public static ActivityFourOralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_four_oral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourOralBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    // Ten lookups share one exit: any null breaks to the throw after the block, and only the final
    // return escapes it. If img_fouroral_back is found but mFrameLayout is not, the block exits
    // with id equal to R.id.mFrameLayout and player_exit is never looked up.
    missingId: {
      id = R.id.img_fouroral_back;
      ImageView imgFouroralBack = ViewBindings.findChildViewById(rootView, id);
      if (imgFouroralBack == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.player_exit;
      ImageView playerExit = ViewBindings.findChildViewById(rootView, id);
      if (playerExit == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_play_toolbar;
      RelativeLayout rlPlayToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayToolbar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_fouroral_title;
      TextView tvFouroralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFouroralTitle == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to MaterialButton on assignment; a
      // view of another class under tv_more would throw ClassCastException before the null check.
      id = R.id.tv_more;
      MaterialButton tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.web_four_oral;
      WebView webFourOral = ViewBindings.findChildViewById(rootView, id);
      if (webFourOral == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, which must match the layout's root class.
      return new ActivityFourOralBinding((LinearLayout) rootView, imgFouroralBack, mFrameLayout,
          playerExit, progressBar, rlPlayToolbar, rlToolbar, tvClose, tvFouroralTitle, tvMore,
          webFourOral);
    }
    // The message joins a fixed prefix with the resource name that getResourceName returns for the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
