/*
 * Gives typed access to the pop_et_sum layout: an EditText and two text views under a
 * RelativeLayout root. inflate produces the tree, and bind looks up et_sum, tv_sum_cancel and
 * tv_sum_sure in that order, building the holder only when all three exist. The holder keeps no
 * other state and adds no listeners; callers read or wire the views through its fields.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class PopEtSumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSum;

  @NonNull
  public final TextView tvSumCancel;

  @NonNull
  public final TextView tvSumSure;

  private PopEtSumBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSum,
      @NonNull TextView tvSumCancel, @NonNull TextView tvSumSure) {
    this.rootView = rootView;
    this.etSum = etSum;
    this.tvSumCancel = tvSumCancel;
    this.tvSumSure = tvSumSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEtSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEtSumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is given only for layout parameters. Attachment, if asked for, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_et_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEtSumBinding bind(@NonNull View rootView) {
    // Keeps the last id tried so the exception after a break names the missing view. If et_sum is
    // found but tv_sum_cancel is not, the message names tv_sum_cancel and tv_sum_sure is never
    // looked up.
    int id;
    missingId: {
      id = R.id.et_sum;
      EditText etSum = ViewBindings.findChildViewById(rootView, id);
      if (etSum == null) {
        break missingId;
      }

      id = R.id.tv_sum_cancel;
      TextView tvSumCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSumCancel == null) {
        break missingId;
      }

      id = R.id.tv_sum_sure;
      TextView tvSumSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSumSure == null) {
        break missingId;
      }

      return new PopEtSumBinding((RelativeLayout) rootView, etSum, tvSumCancel, tvSumSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
