/*
 * Binds the dialog_intimacy_rank layout, whose root is a LinearLayout, to final fields for three
 * text views, a RecyclerView, an empty-state TextView and the root itself. inflate creates the
 * tree and passes its root to bind. bind first takes the root as the linearlayout field, then
 * finds the other five children by id in a fixed order. It returns a binding only when all five
 * are present.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogIntimacyRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root and does not look
   * it up by id.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView rankDay;

  @NonNull
  public final TextView rankMonth;

  @NonNull
  public final TextView rankWeek;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Only bind calls this, after all five child lookups succeed, and it passes the root twice, once
   * as rootView and once as linearlayout.
   */
  private DialogIntimacyRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull TextView rankDay, @NonNull TextView rankMonth,
      @NonNull TextView rankWeek, @NonNull RecyclerView recycler, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.rankDay = rankDay;
    this.rankMonth = rankMonth;
    this.rankWeek = rankWeek;
    this.recycler = recycler;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntimacyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntimacyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back and can be passed to bind.
    View root = inflater.inflate(R.layout.dialog_intimacy_rank, parent, false);
    // When attachToParent is true, parent must be non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntimacyRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, ahead of any missing-view check.
      LinearLayout linearlayout = (LinearLayout) rootView;

      // From here the order is rank_day, rank_month, rank_week, recycler, txt_empty. If rank_week
      // and txt_empty are both missing, only rank_week is named.
      id = R.id.rank_day;
      TextView rankDay = ViewBindings.findChildViewById(rootView, id);
      if (rankDay == null) {
        break missingId;
      }

      id = R.id.rank_month;
      TextView rankMonth = ViewBindings.findChildViewById(rootView, id);
      if (rankMonth == null) {
        break missingId;
      }

      id = R.id.rank_week;
      TextView rankWeek = ViewBindings.findChildViewById(rootView, id);
      if (rankWeek == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The same root object fills both the rootView and linearlayout fields.
      return new DialogIntimacyRankBinding((LinearLayout) rootView, linearlayout, rankDay,
          rankMonth, rankWeek, recycler, txtEmpty);
    }
    // id holds the value from the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
