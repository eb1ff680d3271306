/*
 * Maps the activity_all_oneline_result layout onto final fields: a LinearLayout root with one
 * image and four text views. Callers either inflate, which creates the views and then binds them,
 * or call bind on an existing tree. Both paths end either in the private constructor or in a
 * NullPointerException for a missing view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityAllOnelineResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAllresultIcon;

  @NonNull
  public final TextView tvAllresultFinish;

  @NonNull
  public final TextView tvAllresultOne;

  @NonNull
  public final TextView tvAllresultTitle;

  @NonNull
  public final TextView tvAllresultTwo;

  /**
   * Only bind calls this, so every field is known to be non-null once an instance exists.
   */
  private ActivityAllOnelineResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAllresultIcon, @NonNull TextView tvAllresultFinish,
      @NonNull TextView tvAllresultOne, @NonNull TextView tvAllresultTitle,
      @NonNull TextView tvAllresultTwo) {
    this.rootView = rootView;
    this.imgAllresultIcon = imgAllresultIcon;
    this.tvAllresultFinish = tvAllresultFinish;
    this.tvAllresultOne = tvAllresultOne;
    this.tvAllresultTitle = tvAllresultTitle;
    this.tvAllresultTwo = tvAllresultTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllOnelineResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllOnelineResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; the actual attachment happens in
    // the next step, and only if requested.
    View root = inflater.inflate(R.layout.activity_all_oneline_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllOnelineResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block acts as an early exit: any null lookup breaks to the error path, and id is
    // not touched after that. For instance, if only tv_allresult_two is absent, four checks pass
    // and the message names tv_allresult_two.
    missingId: {
      id = R.id.img_allresult_icon;
      ImageView imgAllresultIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAllresultIcon == null) {
        break missingId;
      }

      id = R.id.tv_allresult_finish;
      TextView tvAllresultFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvAllresultFinish == null) {
        break missingId;
      }

      id = R.id.tv_allresult_one;
      TextView tvAllresultOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAllresultOne == null) {
        break missingId;
      }

      id = R.id.tv_allresult_title;
      TextView tvAllresultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllresultTitle == null) {
        break missingId;
      }

      id = R.id.tv_allresult_two;
      TextView tvAllresultTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllresultTwo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityAllOnelineResultBinding((LinearLayout) rootView, imgAllresultIcon,
          tvAllresultFinish, tvAllresultOne, tvAllresultTitle, tvAllresultTwo);
    }
    // Turns the numeric id into its resource name so the failure identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
