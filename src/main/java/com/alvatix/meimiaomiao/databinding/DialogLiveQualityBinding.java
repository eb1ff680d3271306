/*
 * Binds the dialog_live_quality layout, a LinearLayout root holding a TagFlowLayout with ID
 * tfl_live_quality. inflate creates the views, detached or under a given parent, and then hands
 * the root to bind, which resolves the one required child or throws.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogLiveQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TagFlowLayout tflLiveQuality;

  private DialogLiveQualityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull TagFlowLayout tflLiveQuality) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.tflLiveQuality = tflLiveQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_quality, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveQualityBinding bind(@NonNull View rootView) {
    // The root also serves as the linearlayout field, so both refer to one object. Because the
    // cast happens before any lookup, a root that is not a LinearLayout throws ClassCastException
    // before the child is searched.
    LinearLayout linearlayout = (LinearLayout) rootView;

    // The first missing child view breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.tfl_live_quality;
      // Only descendants of the root are searched, so the tfl_live_quality ID must sit below the
      // root, not on the root itself.
      TagFlowLayout tflLiveQuality = ViewBindings.findChildViewById(rootView, id);
      if (tflLiveQuality == null) {
        break missingId;
      }

      return new DialogLiveQualityBinding((LinearLayout) rootView, linearlayout, tflLiveQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
