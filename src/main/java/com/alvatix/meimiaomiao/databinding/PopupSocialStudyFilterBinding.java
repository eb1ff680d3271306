/*
 * Binds the popup_social_study_filter layout. bind requires a RecyclerView and one more view,
 * found by ID beneath a LinearLayout root, and only then builds an instance; inflate creates the
 * tree and delegates to bind.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class PopupSocialStudyFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.recycler, the same constant PopupSearchPatientFilterBinding looks up, since
   * Android resource IDs are shared across all layouts of an app.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View vvv;

  private PopupSocialStudyFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull View vvv) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.vvv = vvv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSocialStudyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSocialStudyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build the root's layout params from that parent type
    // even though the view is not attached yet.
    View root = inflater.inflate(R.layout.popup_social_study_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSocialStudyFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.vvv;
      View vvv = ViewBindings.findChildViewById(rootView, id);
      if (vvv == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a root of another type throws
      // ClassCastException only after both children are found.
      return new PopupSocialStudyFilterBinding((LinearLayout) rootView, recycler, vvv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
