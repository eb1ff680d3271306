/*
 * Binds the order search-result layout, which has a LinearLayout root, to eight required child
 * views. These include a RecyclerView, a BCRefreshLayout, a RelativeLayout and three ImageViews.
 * inflate creates the tree and then calls bind, while bind alone wraps a tree the caller supplies.
 * Both paths check for each view in a fixed order and throw a NullPointerException naming the
 * first id that is absent, so no partly bound object ever exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

/**
 * Only bind constructs this class, so holding an instance means all eight views were found under
 * its root.
 */
public final class ActivitySearchOrderResultBinding implements ViewBinding {
  /**
   * Handed out by getRoot; it is filled by casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFgMyorderNoOrder;

  @NonNull
  public final ImageView imgSearchIcon;

  @NonNull
  public final ImageView imgSearchresultBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final BCRefreshLayout swipe;

  @NonNull
  public final TextView tvSearchresultInput;

  @NonNull
  public final LinearLayout tvSearchresultLy;

  /**
   * Stores views bind has already checked for null, in the same order as the parameters.
   */
  private ActivitySearchOrderResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFgMyorderNoOrder, @NonNull ImageView imgSearchIcon,
      @NonNull ImageView imgSearchresultBack, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlEmpty, @NonNull BCRefreshLayout swipe,
      @NonNull TextView tvSearchresultInput, @NonNull LinearLayout tvSearchresultLy) {
    this.rootView = rootView;
    this.imgFgMyorderNoOrder = imgFgMyorderNoOrder;
    this.imgSearchIcon = imgSearchIcon;
    this.imgSearchresultBack = imgSearchresultBack;
    this.recycler = recycler;
    this.rlEmpty = rlEmpty;
    this.swipe = swipe;
    this.tvSearchresultInput = tvSearchresultInput;
    this.tvSearchresultLy = tvSearchresultLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent LayoutParams and is not attached anywhere by
    // this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only shapes LayoutParams and the inflated root
    // itself is returned for bind.
    View root = inflater.inflate(R.layout.activity_search_order_result, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The same ids recycler and swipe are also used by ActivitySearchPatientBinding; each bind
   * searches only the tree it receives, so the shared ids cannot mix up the two screens.
   */
  @NonNull
  public static ActivitySearchOrderResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This lookup runs first, so img_fg_myorder_noOrder is the id reported whenever it is
      // absent, whatever else is also absent.
      id = R.id.img_fg_myorder_noOrder;
      ImageView imgFgMyorderNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgFgMyorderNoOrder == null) {
        break missingId;
      }

      id = R.id.img_search_icon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      id = R.id.img_searchresult_back;
      ImageView imgSearchresultBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchresultBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.swipe;
      BCRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_searchresult_input;
      TextView tvSearchresultInput = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchresultInput == null) {
        break missingId;
      }

      id = R.id.tv_searchresult_ly;
      LinearLayout tvSearchresultLy = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchresultLy == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eight checks succeed, and a root of
      // another type fails here with ClassCastException.
      return new ActivitySearchOrderResultBinding((LinearLayout) rootView, imgFgMyorderNoOrder,
          imgSearchIcon, imgSearchresultBack, recycler, rlEmpty, swipe, tvSearchresultInput,
          tvSearchresultLy);
    }
    // With rl_empty absent, for instance, id holds R.id.rl_empty, and the thrown message ends with
    // a name of the form package:id/rl_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
