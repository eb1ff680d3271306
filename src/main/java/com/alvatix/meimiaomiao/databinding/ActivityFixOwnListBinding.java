/*
 * Binds the activity_fix_own_list layout to typed fields so callers reach its eleven child views
 * without repeated lookups. Either inflate overload inflates the layout and passes the new root to
 * bind. bind looks up each required child ID in a fixed order and only then calls the private
 * constructor, so every public field of a returned instance is non-null. A missing child stops the
 * lookups and raises a NullPointerException carrying that ID's resource name. The root is held as
 * a RelativeLayout and returned by getRoot.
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
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

public final class ActivityFixOwnListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgProblem;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final BCRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Private, so an instance comes only from bind (directly or through inflate), which passes in
   * only views it has already found.
   */
  private ActivityFixOwnListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAll,
      @NonNull ImageView imgEmpty, @NonNull ImageView imgProblem, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlBottom, @NonNull BCRefreshLayout swipe, @NonNull Toolbar toolbar,
      @NonNull TextView txtConfirm, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.imgAll = imgAll;
    this.imgEmpty = imgEmpty;
    this.imgProblem = imgProblem;
    this.llAll = llAll;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.rlBottom = rlBottom;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.txtConfirm = txtConfirm;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is created with no parent and left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityFixOwnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixOwnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout params; attaching, when
    // asked for, is done by the explicit addView below, and bind then sees the same root either
    // way.
    View root = inflater.inflate(R.layout.activity_fix_own_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs every lookup inside the labeled block; each success falls through to the next ID, and the
   * return at the end is reached only when all eleven are found. A break on any null skips that
   * return and lands on the throw below, with id still holding the failed lookup. Example: if
   * img_all exists but img_empty does not, id equals R.id.img_empty when the block exits, and the
   * message ends with that ID's resource name.
   */
  @NonNull
  public static ActivityFixOwnListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    missingId: {
      id = R.id.img_all;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_problem;
      ImageView imgProblem = ViewBindings.findChildViewById(rootView, id);
      if (imgProblem == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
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

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other view class throws
      // ClassCastException here even when all children exist.
      return new ActivityFixOwnListBinding((RelativeLayout) rootView, imgAll, imgEmpty, imgProblem,
          llAll, llEmpty, recycler, rlBottom, swipe, toolbar, txtConfirm, txtEmpty);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
