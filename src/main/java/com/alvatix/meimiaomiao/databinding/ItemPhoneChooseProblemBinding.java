/*
 * Binds one item_phone_choose_problem row, a RelativeLayout root pairing a CheckBox with a
 * TextView, and exposes both as typed fields. inflate builds the tree and passes its root to bind,
 * which finds both children or throws.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemPhoneChooseProblemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbProblem;

  @NonNull
  public final TextView tvProblem;

  private ItemPhoneChooseProblemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbProblem, @NonNull TextView tvProblem) {
    this.rootView = rootView;
    this.cbProblem = cbProblem;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneChooseProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneChooseProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is not attached during inflation, inflate returns the row root itself,
    // which bind then casts; the parent still decides the layout params.
    View root = inflater.inflate(R.layout.item_phone_choose_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneChooseProblemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early skips the return and reaches the throw, with id naming the lookup
    // that returned null.
    missingId: {
      id = R.id.cb_problem;
      CheckBox cbProblem = ViewBindings.findChildViewById(rootView, id);
      if (cbProblem == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another type that holds
      // them throws ClassCastException here.
      return new ItemPhoneChooseProblemBinding((RelativeLayout) rootView, cbProblem, tvProblem);
    }
    // If cb_problem is missing, tv_problem is never looked up and the message names only
    // cb_problem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
