/*
 * Wraps the pw_dialog layout as a typed object holding its LinearLayout root, the
 * LottieAnimationView ltDialog and the TextView tvLoading. inflate builds the views and optionally
 * adds the root to parent. bind then looks up both children in order and throws a
 * NullPointerException naming the first one missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.alvatix.meimiaomiao.R;

public final class PwDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ltDialog;

  @NonNull
  public final TextView tvLoading;

  private PwDialogBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView ltDialog,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.ltDialog = ltDialog;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, not parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.pw_dialog, parent, false);
    // parent must be non-null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.lt_dialog;
      LottieAnimationView ltDialog = ViewBindings.findChildViewById(rootView, id);
      if (ltDialog == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the LinearLayout cast fails with
      // ClassCastException if the root is of another type.
      return new PwDialogBinding((LinearLayout) rootView, ltDialog, tvLoading);
    }
    // For example, if lt_dialog is found but tv_loading is not, id is R.id.tv_loading and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
