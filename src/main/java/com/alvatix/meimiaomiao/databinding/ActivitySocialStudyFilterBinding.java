/*
 * Wraps the activity_social_study_filter layout in typed fields, with a LinearLayout root. inflate
 * creates the tree detached, adds it to a parent only on request, and hands it to bind. bind
 * resolves eleven child views by id, one after another, and constructs the object once all are
 * present. The first absent id ends binding with a NullPointerException naming it, so callers
 * never see a partly filled instance.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.UpDownSortView;

public final class ActivitySocialStudyFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btn fields have different view types, ImageView, TextView and RelativeLayout, each
   * matching the type bind requests. A layout change to another class fails at bind with
   * ClassCastException.
   */
  @NonNull
  public final ImageView btnAllSorts;

  @NonNull
  public final TextView btnLatest;

  @NonNull
  public final TextView btnMost;

  /**
   * A RelativeLayout, so it acts as a container of other views; bind treats it as one view and
   * does not bind its children separately.
   */
  @NonNull
  public final RelativeLayout btnPrice;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  /**
   * TabLayout is the Material Components tab strip; it is bound with no tabs added here.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * UpDownSortView is an app widget class, held like any other view with no setup in this class.
   */
  @NonNull
  public final UpDownSortView upDownView;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private ActivitySocialStudyFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAllSorts, @NonNull TextView btnLatest, @NonNull TextView btnMost,
      @NonNull RelativeLayout btnPrice, @NonNull ImageView btnSearch,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycler, @NonNull TabLayout tablayout,
      @NonNull Toolbar toolbar, @NonNull TextView txtTitle, @NonNull UpDownSortView upDownView) {
    this.rootView = rootView;
    this.btnAllSorts = btnAllSorts;
    this.btnLatest = btnLatest;
    this.btnMost = btnMost;
    this.btnPrice = btnPrice;
    this.btnSearch = btnSearch;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.upDownView = upDownView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialStudyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes go unresolved until the caller adds the
    // view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialStudyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, not the parent.
    // A true flag with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_social_study_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialStudyFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    // Lookups follow field order, from btn_all_sorts to up_down_view. If btn_most and tablayout
    // were both absent, only btn_most would be reported.
    missingId: {
      id = R.id.btn_all_sorts;
      // findChildViewById searches only below rootView and returns null if rootView has no
      // children to search, so binding would stop at this first id.
      ImageView btnAllSorts = ViewBindings.findChildViewById(rootView, id);
      if (btnAllSorts == null) {
        break missingId;
      }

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

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // R.id.recycler is an app-wide id also looked up by other bindings; scoping the search to
      // rootView keeps this lookup within this layout.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.up_down_view;
      UpDownSortView upDownView = ViewBindings.findChildViewById(rootView, id);
      if (upDownView == null) {
        break missingId;
      }

      // Runs only after all eleven checks pass. The LinearLayout cast is the one check on the
      // root's own class.
      return new ActivitySocialStudyFilterBinding((LinearLayout) rootView, btnAllSorts, btnLatest,
          btnMost, btnPrice, btnSearch, llEmpty, recycler, tablayout, toolbar, txtTitle,
          upDownView);
    }
    // Turns the id from the failed step into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing one of these ids surfaces as a runtime crash on first bind,
    // not at build time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
