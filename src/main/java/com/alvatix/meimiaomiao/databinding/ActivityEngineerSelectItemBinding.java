/*
 * Gives typed access to eleven views of the activity_engineer_select_item layout under a
 * LinearLayout root, among them a Toolbar, three RecyclerViews and two of the project's
 * ExpandableLayout widgets. Each inflate overload inflates that layout and passes the root to
 * bind, and bind can also take a root inflated elsewhere. bind searches the ids in a fixed order
 * and calls the private constructor only once all of them resolve. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The instance holds nothing but these
 * final references.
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

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.ExpandableLayout;

public final class ActivityEngineerSelectItemBinding implements ViewBinding {
  /**
   * Same view that bind received; getRoot exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBig;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RelativeLayout btnSmall;

  /**
   * Declared as the project's ExpandableLayout, so the views under expand_big and expand_small
   * must be that class for bind to assign them.
   */
  @NonNull
  public final ExpandableLayout expandBig;

  @NonNull
  public final ExpandableLayout expandSmall;

  @NonNull
  public final ImageView indicatorBig;

  @NonNull
  public final ImageView indicatorSmall;

  @NonNull
  public final RecyclerView recyclerBig;

  @NonNull
  public final RecyclerView recyclerSelected;

  @NonNull
  public final RecyclerView recyclerSmall;

  /**
   * This is the androidx appcompat Toolbar, so the view under toolbar must be an instance of that
   * class for the lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and it passes views only after all
   * eleven lookups returned non-null.
   */
  private ActivityEngineerSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBig, @NonNull TextView btnConfirm,
      @NonNull RelativeLayout btnSmall, @NonNull ExpandableLayout expandBig,
      @NonNull ExpandableLayout expandSmall, @NonNull ImageView indicatorBig,
      @NonNull ImageView indicatorSmall, @NonNull RecyclerView recyclerBig,
      @NonNull RecyclerView recyclerSelected, @NonNull RecyclerView recyclerSmall,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBig = btnBig;
    this.btnConfirm = btnConfirm;
    this.btnSmall = btnSmall;
    this.expandBig = expandBig;
    this.expandSmall = expandSmall;
    this.indicatorBig = indicatorBig;
    this.indicatorSmall = indicatorSmall;
    this.recyclerBig = recyclerBig;
    this.recyclerSelected = recyclerSelected;
    this.recyclerSmall = recyclerSmall;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineerSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineerSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when non-null, only supplies layout params. The addView
    // below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_engineer_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineerSelectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_big;
      RelativeLayout btnBig = ViewBindings.findChildViewById(rootView, id);
      if (btnBig == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_small;
      RelativeLayout btnSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnSmall == null) {
        break missingId;
      }

      id = R.id.expand_big;
      ExpandableLayout expandBig = ViewBindings.findChildViewById(rootView, id);
      if (expandBig == null) {
        break missingId;
      }

      id = R.id.expand_small;
      ExpandableLayout expandSmall = ViewBindings.findChildViewById(rootView, id);
      if (expandSmall == null) {
        break missingId;
      }

      id = R.id.indicator_big;
      ImageView indicatorBig = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBig == null) {
        break missingId;
      }

      id = R.id.indicator_small;
      ImageView indicatorSmall = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSmall == null) {
        break missingId;
      }

      id = R.id.recycler_big;
      RecyclerView recyclerBig = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBig == null) {
        break missingId;
      }

      id = R.id.recycler_selected;
      RecyclerView recyclerSelected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelected == null) {
        break missingId;
      }

      id = R.id.recycler_small;
      RecyclerView recyclerSmall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSmall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException here even
      // though all views were found.
      return new ActivityEngineerSelectItemBinding((LinearLayout) rootView, btnBig, btnConfirm,
          btnSmall, expandBig, expandSmall, indicatorBig, indicatorSmall, recyclerBig,
          recyclerSelected, recyclerSmall, toolbar);
    }
    // id is the id whose lookup failed and broke out of the block. With everything but
    // recycler_selected present, eight lookups pass and id is R.id.recycler_selected;
    // recycler_small and toolbar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
