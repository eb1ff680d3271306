/*
 * Binds the up_down_sort_view layout, a LinearLayout root with two ImageViews, imgDown and imgUp.
 * Callers either inflate the layout, optionally adding it to a parent, or bind an existing tree.
 * Either way, bind resolves both images or throws.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class UpDownSortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgUp;

  private UpDownSortViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDown,
      @NonNull ImageView imgUp) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpDownSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpDownSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.up_down_sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpDownSortViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgDown is checked before imgUp, so when both are absent the exception names img_down.
      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_up;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      return new UpDownSortViewBinding((LinearLayout) rootView, imgDown, imgUp);
    }
    // Reached only by a break. For example, when img_up is absent, id was last set to R.id.img_up,
    // so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
