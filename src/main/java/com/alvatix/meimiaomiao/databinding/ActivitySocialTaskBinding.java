/*
 * Wraps the layout activity_social_task and exposes nine of its descendants as typed, non-null
 * fields: three images, two rows, two lists, a toolbar and a text view. inflate builds the tree
 * from the layout and passes it to bind. bind looks up each child and passes them all to the
 * private constructor, so every public field of a returned binding is set. getRoot hands back the
 * top LinearLayout for the screen.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * 任务，每日任务 新人任务
 */
public final class ActivitySocialTaskBinding implements ViewBinding {
  /**
   * Stored privately and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final ImageView question;

  @NonNull
  public final RecyclerView recyclerDaily;

  @NonNull
  public final RecyclerView recyclerRookie;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPoints;

  /**
   * Parameters come in the same order as the lookups in bind. Three pairs share a type (two
   * LinearLayouts, two RecyclerViews, three ImageViews), so swapping arguments within a pair still
   * compiles but binds the wrong view.
   */
  private ActivitySocialTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull LinearLayout llExchange, @NonNull LinearLayout llPoints, @NonNull ImageView question,
      @NonNull RecyclerView recyclerDaily, @NonNull RecyclerView recyclerRookie,
      @NonNull ImageView share, @NonNull Toolbar toolbar, @NonNull TextView txtPoints) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llExchange = llExchange;
    this.llPoints = llPoints;
    this.question = question;
    this.recyclerDaily = recyclerDaily;
    this.recyclerRookie = recyclerRookie;
    this.share = share;
    this.toolbar = toolbar;
    this.txtPoints = txtPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the new root is not attached anywhere and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only provides layout params. Attaching happens by
    // hand on the next lines, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_social_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving this labelled block early skips the return, so the only way past its end is the
    // error path below.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.recycler_daily;
      RecyclerView recyclerDaily = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDaily == null) {
        break missingId;
      }

      id = R.id.recycler_rookie;
      RecyclerView recyclerRookie = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRookie == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last check. If txt_points is the one absent child, the eight lookups above all
      // succeed and the exception names txt_points.
      id = R.id.txt_points;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this class to a layout whose top element is a LinearLayout;
      // any other root throws ClassCastException.
      return new ActivitySocialTaskBinding((LinearLayout) rootView, imgArrow, llExchange, llPoints,
          question, recyclerDaily, recyclerRookie, share, toolbar, txtPoints);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
