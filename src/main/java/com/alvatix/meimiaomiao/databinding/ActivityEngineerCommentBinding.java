/*
 * Wraps the activity_engineer_comment layout: three text views under btn ids, an empty-state
 * LinearLayout, a RecyclerView, a BCRefreshLayout and a toolbar, inside a LinearLayout root.
 * inflate creates the layout and bind looks up each of the seven children, building the binding
 * only if all are found. Callers then read fixed, non-null fields, and the binding keeps no other
 * state.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

public final class ActivityEngineerCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAll, btnBad and btnGood are typed as TextView, not Button, so only TextView members are
   * reachable through these fields.
   */
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnBad;

  @NonNull
  public final TextView btnGood;

  /**
   * Found under ll_empty and required like every other child; a view with visibility GONE is still
   * found and passes the check.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The view under id swipe must be a BCRefreshLayout or subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final BCRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEngineerCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAll,
      @NonNull TextView btnBad, @NonNull TextView btnGood, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recycler, @NonNull BCRefreshLayout swipe, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnBad = btnBad;
    this.btnGood = btnGood;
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

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityEngineerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs; a non-null parent here
    // only provides layout params.
    View root = inflater.inflate(R.layout.activity_engineer_comment, parent, false);
    // addView requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineerCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run btn_all, btn_bad, btn_good, ll_empty, recycler, swipe, toolbar; with btn_good
    // missing, the two earlier views are found and id is left at R.id.btn_good.
    missingId: {
      id = R.id.btn_all;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_bad;
      TextView btnBad = ViewBindings.findChildViewById(rootView, id);
      if (btnBad == null) {
        break missingId;
      }

      id = R.id.btn_good;
      TextView btnGood = ViewBindings.findChildViewById(rootView, id);
      if (btnGood == null) {
        break missingId;
      }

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

      // Reached only with all seven views found; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivityEngineerCommentBinding((LinearLayout) rootView, btnAll, btnBad, btnGood,
          llEmpty, recycler, swipe, toolbar);
    }
    // The message names only the first missing id; ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
