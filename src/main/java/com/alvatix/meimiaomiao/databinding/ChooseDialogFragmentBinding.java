/*
 * Wraps the choose_dialog_fragment layout: a LinearLayout root with two TextViews, tvAll and
 * tvHalf, found beneath it. bind resolves them in that order and builds the binding only when both
 * are found. Any instance therefore holds non-null references to all three views.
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

public final class ChooseDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHalf;

  private ChooseDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvHalf) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvHalf = tvHalf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Each lookup sets id before testing it, so after a break id names the first view that was
    // absent.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_half;
      TextView tvHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvHalf == null) {
        break missingId;
      }

      return new ChooseDialogFragmentBinding((LinearLayout) rootView, tvAll, tvHalf);
    }
    // For example, if tv_all is found but tv_half is not, id was last set to R.id.tv_half and the
    // message names tv_half. If both are absent, it names tv_all, because the search stops at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
