/*
 * Binds the fragment_maintain_record layout: a ConstraintLayout root holding a toolbar, a
 * SmartRefreshLayout and a RecyclerView. bind first casts the root as frame, then resolves the
 * three children by ID in order. It throws on the first one that is absent. Both inflate overloads
 * build the tree and end in bind, so every binding carries all four views.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMaintainRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMaintainRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frame, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.frame = frame;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the root is attached only by the addView below.
    View root = inflater.inflate(R.layout.fragment_maintain_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintainRecordBinding bind(@NonNull View rootView) {
    // id stays in scope after the labeled block, so the error path knows which lookup failed.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before an ID is checked. frame and rootView end up as the same object.
      ConstraintLayout frame = (ConstraintLayout) rootView;

      id = R.id.recycler;
      // Searched from the root, not from inside smartRefresh, so the list is found wherever it
      // sits below the root.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // The declared type is the cast. A view of another class under this ID throws
      // ClassCastException instead of taking the missing-ID path.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed as both rootView and frame.
      return new FragmentMaintainRecordBinding((ConstraintLayout) rootView, frame, recycler,
          smartRefresh, toolbar);
    }
    // Reached only by a break. For example, if recycler and smart_refresh resolve but toolbar does
    // not, the message ends with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
