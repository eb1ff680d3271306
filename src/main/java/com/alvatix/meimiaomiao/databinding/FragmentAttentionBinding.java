/*
 * Binds the fragment_attention layout, a ConstraintLayout root holding a LinearLayout, two
 * RecyclerViews and a SmartRefreshLayout from the SmartRefreshLayout library. inflate produces the
 * tree and then bind finds each of the four ids. Only after all four are found does bind build the
 * object, so every public field refers to a found view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTips;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; bind is the only place that creates an instance, and only after its lookups succeed.
   */
  private FragmentAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout empty, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerTips, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.recycler = recycler;
    this.recyclerTips = recyclerTips;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes produce layout parameters, while the false
    // flag keeps the root detached until the addView call below.
    View root = inflater.inflate(R.layout.fragment_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_tips;
      RecyclerView recyclerTips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTips == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a root of another type fails with
      // ClassCastException only after all four views were found.
      return new FragmentAttentionBinding((ConstraintLayout) rootView, empty, recycler,
          recyclerTips, smartRefreshLayout);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
