/*
 * Wraps the new-version dialog layout, a LinearLayout root with four TextViews, in one object with
 * a typed field per view. inflate builds the tree and hands it to bind. bind checks the four ids
 * in a fixed order and either returns a binding with every field set or throws, naming the first
 * absent view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class FragmentDialogNewVersionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView updateLater;

  @NonNull
  public final TextView updateNow;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private FragmentDialogNewVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetail, @NonNull TextView tvVersionName, @NonNull TextView updateLater,
      @NonNull TextView updateNow) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvVersionName = tvVersionName;
    this.updateLater = updateLater;
    this.updateNow = updateNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Because attaching is left to addView below, inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNewVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.update_later;
      TextView updateLater = ViewBindings.findChildViewById(rootView, id);
      if (updateLater == null) {
        break missingId;
      }

      id = R.id.update_now;
      TextView updateNow = ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new FragmentDialogNewVersionBinding((LinearLayout) rootView, tvDetail, tvVersionName,
          updateLater, updateNow);
    }
    // Reached only through a break, with id set to the view that was not found. For example, id is
    // update_later when tv_detail and tv_version_name exist but update_later does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
