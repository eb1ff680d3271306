/*
 * Holds references to the views of the activity_select_goods layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates that layout and passes the root to bind,
 * which looks up six child views by ID and throws on the first one absent. Unlike the other views,
 * frame is the root itself, so it is the same object that getRoot returns.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class ActivitySelectGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final MaterialButton btnSearch;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelected;

  private ActivitySelectGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull MaterialButton btnSearch, @NonNull ConstraintLayout frame,
      @NonNull ImageView ivSelected, @NonNull RecyclerView recycler, @NonNull SearchView search,
      @NonNull Toolbar toolbar, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSearch = btnSearch;
    this.frame = frame;
    this.ivSelected = ivSelected;
    this.recycler = recycler;
    this.search = search;
    this.toolbar = toolbar;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but never lets the inflater attach, so the view
   * passed on is the layout root that bind expects; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If both recycler and toolbar were absent, id would last be set to R.id.recycler before the
      // break, so the message would name recycler only.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // frame is taken by casting the root rather than by lookup, so it has no missing-ID check; a
      // root that is not a ConstraintLayout fails here with ClassCastException, before the later
      // lookups run.
      ConstraintLayout frame = (ConstraintLayout) rootView;

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ActivitySelectGoodsBinding((ConstraintLayout) rootView, btnNext, btnSearch, frame,
          ivSelected, recycler, search, toolbar, tvSelected);
    }
    // Converts the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
