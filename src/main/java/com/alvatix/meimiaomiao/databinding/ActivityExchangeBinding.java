/*
 * Gives typed access to seven views of the activity_exchange layout under a ConstraintLayout root,
 * among them a TabLayout, a Toolbar and a RecyclerView. The inflate overloads inflate that layout
 * and pass its root to bind, which also accepts a root inflated elsewhere. bind finds the ids in a
 * fixed order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;

public final class ActivityExchangeBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower ConstraintLayout type, so callers get that type without
   * a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTotal;

  private ActivityExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout relativeBottom, @NonNull TabLayout tab, @NonNull Toolbar toolbar,
      @NonNull TextView tvSelected, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recycler = recycler;
    this.relativeBottom = relativeBottom;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvSelected = tvSelected;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach in every case, so parent only sets layout params. The
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Because the local is typed AppCompatButton, the view under btn_confirm must be that class
      // for this assignment to succeed.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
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

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here.
      return new ActivityExchangeBinding((ConstraintLayout) rootView, btnConfirm, recycler,
          relativeBottom, tab, toolbar, tvSelected, tvTotal);
    }
    // id is the one whose lookup failed. With btn_confirm and recycler found but relative_bottom
    // absent, the message names relative_bottom, and tab, toolbar and the two text views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
