/*
 * Gives typed access to the ten child views of the activity_engineer_select_city layout under a
 * LinearLayout root; one of them is the project's AutofitTextView. Both inflate overloads inflate
 * that layout and route its root through bind, which is also the entry point for a root inflated
 * elsewhere. bind looks the ids up in a fixed order and builds the instance through the private
 * constructor only when all ten are found. Otherwise it reports the first missing id by resource
 * name in a NullPointerException. The instance keeps only these final references.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

public final class ActivityEngineerSelectCityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final RelativeLayout btnCurrent;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCurrent;

  @NonNull
  public final LinearLayout llCurrentCity;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as the project's AutofitTextView, so the view under txt_current must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutofitTextView txtCurrent;

  @NonNull
  public final TextView txtCurrentCity;

  private ActivityEngineerSelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClear, @NonNull RelativeLayout btnCurrent, @NonNull TextView btnSearch,
      @NonNull EditText edit, @NonNull ImageView imgBack, @NonNull ImageView imgCurrent,
      @NonNull LinearLayout llCurrentCity, @NonNull RecyclerView recycler,
      @NonNull AutofitTextView txtCurrent, @NonNull TextView txtCurrentCity) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnCurrent = btnCurrent;
    this.btnSearch = btnSearch;
    this.edit = edit;
    this.imgBack = imgBack;
    this.imgCurrent = imgCurrent;
    this.llCurrentCity = llCurrentCity;
    this.recycler = recycler;
    this.txtCurrent = txtCurrent;
    this.txtCurrentCity = txtCurrentCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineerSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineerSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the parent only shapes layout params.
    // The explicit addView below does the attach, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_engineer_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineerSelectCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_current;
      RelativeLayout btnCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrent == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_current;
      ImageView imgCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrent == null) {
        break missingId;
      }

      id = R.id.ll_current_city;
      LinearLayout llCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentCity == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txt_current;
      AutofitTextView txtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrent == null) {
        break missingId;
      }

      id = R.id.txt_current_city;
      TextView txtCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCity == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityEngineerSelectCityBinding((LinearLayout) rootView, btnClear, btnCurrent,
          btnSearch, edit, imgBack, imgCurrent, llCurrentCity, recycler, txtCurrent, txtCurrentCity);
    }
    // id holds the id that broke out of the block. If every view but txt_current_city is present,
    // nine lookups pass and the message names txt_current_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
