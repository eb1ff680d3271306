/*
 * Binds the four child views of the fragment_gifts_history layout under a ConstraintLayout root.
 * inflate inflates the layout and passes its root to bind. bind finds frame_time, recycler,
 * toolbar and tv_time in that order, and the first one not found ends the lookups with a
 * NullPointerException carrying that view's resource name. A returned binding therefore has all
 * four fields set.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.alvatix.meimiaomiao.R;

public final class FragmentGiftsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameTime;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTime;

  private FragmentGiftsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameTime, @NonNull RecyclerView recycler,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.frameTime = frameTime;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is returned unattached, and the layout_ attributes on its root element
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gifts_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftsHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Example: if toolbar is missing, frame_time and recycler are found first, id holds
    // R.id.toolbar at the break, and getResourceName yields a name ending in ":id/toolbar" for the
    // message.
    missingId: {
      id = R.id.frame_time;
      FrameLayout frameTime = ViewBindings.findChildViewById(rootView, id);
      if (frameTime == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // FragmentDynamicDetailBinding also looks up R.id.toolbar, but each search stays under its
      // own binding's root, so the two toolbars are separate views.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; otherwise ClassCastException is thrown
      // after all four lookups pass.
      return new FragmentGiftsHistoryBinding((ConstraintLayout) rootView, frameTime, recycler,
          toolbar, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
