/*
 * Wraps the stand_header_view layout as a typed object holding its LinearLayout root, a
 * LinearLayout llSelectAll and the TextView tvStandHeader. inflate builds the hierarchy and hands
 * the root to bind. bind finds ll_select_all and then tv_stand_header by ID, and throws a
 * NullPointerException naming the first one that is absent.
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

public final class StandHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final TextView tvStandHeader;

  private StandHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectAll, @NonNull TextView tvStandHeader) {
    this.rootView = rootView;
    this.llSelectAll = llSelectAll;
    this.tvStandHeader = tvStandHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent; attaching happens below if
    // requested.
    View root = inflater.inflate(R.layout.stand_header_view, parent, false);
    // parent must be non-null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandHeaderViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_stand_header;
      TextView tvStandHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvStandHeader == null) {
        break missingId;
      }

      // The root and llSelectAll are both LinearLayouts but are stored in separate fields; the
      // cast happens only after both lookups succeed.
      return new StandHeaderViewBinding((LinearLayout) rootView, llSelectAll, tvStandHeader);
    }
    // If ll_select_all is missing, tv_stand_header is never looked up and the message names
    // ll_select_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
