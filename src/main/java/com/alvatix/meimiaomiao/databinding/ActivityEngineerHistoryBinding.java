/*
 * Wraps the activity_engineer_history layout. inflate builds the view tree, and bind finds four
 * required views by id: the ll_empty LinearLayout, the RecyclerView, the BCRefreshLayout and the
 * Toolbar. The private constructor then keeps them in final fields alongside the LinearLayout
 * root. Callers reach the views through these fields and give getRoot() to the host. bind either
 * returns a binding with every field set or throws naming the first missing id, so a half-filled
 * instance never exists.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

public final class ActivityEngineerHistoryBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; the layout's top element must be a
   * LinearLayout, or bind fails on the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BCRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEngineerHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycler,
      @NonNull BCRefreshLayout swipe, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters suit it; attaching is done
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_engineer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineerHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      BCRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast throws ClassCastException if the
      // root is some other view type.
      return new ActivityEngineerHistoryBinding((LinearLayout) rootView, llEmpty, recycler, swipe,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
