/*
 * Binds the loan transfer layout, which exposes no child views. inflate builds
 * R.layout.activity_loan_transfer, and bind just wraps the FrameLayout root that getRoot returns.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatix.meimiaomiao.R;

public final class ActivityLoanTransferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityLoanTransferBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loan_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanTransferBinding bind(@NonNull View rootView) {
    // With no ids to look up, this explicit check is the only null guard. A null rootView gets a
    // NullPointerException with message rootView, rather than a null root being stored in the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new ActivityLoanTransferBinding((FrameLayout) rootView);
  }
}
