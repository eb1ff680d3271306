/*
 * Binds the dialog_ai_device_analysis_bottom layout. Its ConstraintLayout root holds an ImageView,
 * a MaterialButton, a MaterialTextView, a MaterialDivider, a NestedScrollView, a
 * LottieAnimationView and five TextViews. Both inflate overloads end in bind, which resolves all
 * eleven children by id before constructing the binding. bind throws on the first one missing, so
 * a returned binding always has every field set. Callers use getRoot as the dialog content and
 * drive the analysis text, tips, retry label and animation through the public fields.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public final class DialogAiDeviceAnalysisBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgAuthIcon;

  @NonNull
  public final MaterialButton btClose;

  @NonNull
  public final MaterialTextView bubbleMessage;

  @NonNull
  public final MaterialDivider dividerLine;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Although named progressBar, this field is a LottieAnimationView, so callers control it with
   * Lottie animation calls, not ProgressBar methods.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvDeviceAnalysis;

  @NonNull
  public final TextView tvReanalysis;

  @NonNull
  public final TextView tvTips;

  private DialogAiDeviceAnalysisBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgAuthIcon, @NonNull MaterialButton btClose,
      @NonNull MaterialTextView bubbleMessage, @NonNull MaterialDivider dividerLine,
      @NonNull NestedScrollView nestedScrollView, @NonNull LottieAnimationView progressBar,
      @NonNull TextView title, @NonNull TextView tvAnalysis, @NonNull TextView tvDeviceAnalysis,
      @NonNull TextView tvReanalysis, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bgAuthIcon = bgAuthIcon;
    this.btClose = btClose;
    this.bubbleMessage = bubbleMessage;
    this.dividerLine = dividerLine;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.title = title;
    this.tvAnalysis = tvAnalysis;
    this.tvDeviceAnalysis = tvDeviceAnalysis;
    this.tvReanalysis = tvReanalysis;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiDeviceAnalysisBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiDeviceAnalysisBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build the root's layout params from it. Attachment is
    // done separately by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ai_device_analysis_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiDeviceAnalysisBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Eleven lookups run in field order and stop at the first null. For example, if divider_line
      // is absent, id holds R.id.divider_line when the block breaks, and the seven views after it
      // are never searched.
      id = R.id.bg_auth_icon;
      ImageView bgAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgAuthIcon == null) {
        break missingId;
      }

      id = R.id.bt_close;
      MaterialButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bubble_message;
      MaterialTextView bubbleMessage = ViewBindings.findChildViewById(rootView, id);
      if (bubbleMessage == null) {
        break missingId;
      }

      id = R.id.divider_line;
      MaterialDivider dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // Field names follow the layout ids: camelCase ids such as nestedScrollView and progressBar
      // keep their spelling, while snake_case ones like bt_close become btClose. Renaming an id in
      // the layout changes the matching R.id constant used here.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_device_analysis;
      TextView tvDeviceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_reanalysis;
      TextView tvReanalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvReanalysis == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast happens only once every child is found; a root that is not a
      // ConstraintLayout fails with a ClassCastException at this point.
      return new DialogAiDeviceAnalysisBottomBinding((ConstraintLayout) rootView, bgAuthIcon,
          btClose, bubbleMessage, dividerLine, nestedScrollView, progressBar, title, tvAnalysis,
          tvDeviceAnalysis, tvReanalysis, tvTips);
    }
    // getResourceName converts the stored int id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
