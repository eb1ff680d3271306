/*
 * Builds a typed holder for the views of the fragment_study_type_more layout, either by inflating
 * that layout or by wrapping an already inflated root. Both inflate overloads end in bind, which
 * looks up four required child views by id and passes them to the private constructor. The binding
 * keeps no other state, so its fields stay fixed once bind returns.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.UpDownSortView;

public final class FragmentStudyTypeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLatest;

  @NonNull
  public final TextView btnMost;

  @NonNull
  public final RelativeLayout btnPrice;

  @NonNull
  public final UpDownSortView upDownView;

  private FragmentStudyTypeMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLatest,
      @NonNull TextView btnMost, @NonNull RelativeLayout btnPrice,
      @NonNull UpDownSortView upDownView) {
    this.rootView = rootView;
    this.btnLatest = btnLatest;
    this.btnMost = btnMost;
    this.btnPrice = btnPrice;
    this.upDownView = upDownView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyTypeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyTypeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still give root
    // LayoutParams from it; adding the view here then needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_study_type_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyTypeMoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id kept in `id`.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first one
    // missing, btn_latest before btn_most and so on.
    missingId: {
      id = R.id.btn_latest;
      TextView btnLatest = ViewBindings.findChildViewById(rootView, id);
      if (btnLatest == null) {
        break missingId;
      }

      id = R.id.btn_most;
      TextView btnMost = ViewBindings.findChildViewById(rootView, id);
      if (btnMost == null) {
        break missingId;
      }

      id = R.id.btn_price;
      RelativeLayout btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.up_down_view;
      UpDownSortView upDownView = ViewBindings.findChildViewById(rootView, id);
      if (upDownView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new FragmentStudyTypeMoreBinding((LinearLayout) rootView, btnLatest, btnMost, btnPrice,
          upDownView);
    }
    // getResourceName gives the full package:type/entry form, so a missing btn_most would read
    // "Missing required view with ID: com.alvatix.meimiaomiao:id/btn_most".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
