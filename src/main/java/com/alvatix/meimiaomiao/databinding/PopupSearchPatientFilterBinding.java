/*
 * Binds the popup_search_patient_filter layout by finding a RecyclerView and a second view by ID
 * under a LinearLayout root, then wrapping all three in an instance through the private
 * constructor. inflate produces the tree and defers to bind, so both paths apply the same null
 * checks.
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

public final class PopupSearchPatientFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed only as View, so widget-specific methods are not reachable through this field without a
   * cast.
   */
  @NonNull
  public final View vvv;

  private PopupSearchPatientFilterBinding(@NonNull LinearLayout rootView,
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
  public static PopupSearchPatientFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchPatientFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_search_patient_filter, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException, after the
    // tree has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchPatientFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.vvv;
      // If recycler was found but this lookup fails, id now holds R.id.vvv and the exception names
      // that entry.
      View vvv = ViewBindings.findChildViewById(rootView, id);
      if (vvv == null) {
        break missingId;
      }

      return new PopupSearchPatientFilterBinding((LinearLayout) rootView, recycler, vvv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
