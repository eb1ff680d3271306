/*
 * Binds the live main screen layout. inflate builds R.layout.activity_live_main and passes the
 * root to bind, which finds six views by id, among them a ConvenientBanner and a BCRefreshLayout.
 * These are stored with the ConstraintLayout root in final fields, so callers use the fields
 * instead of searching the tree. Lookup stops at the first absent id, which is reported in a
 * NullPointerException.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

public final class ActivityLiveMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as BCRefreshLayout, so the view with id swipe in the layout must be that class or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final BCRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFollow;

  private ActivityLiveMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull ImageView imgEmpty, @NonNull RecyclerView recycler,
      @NonNull BCRefreshLayout swipe, @NonNull Toolbar toolbar, @NonNull TextView txtFollow) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgEmpty = imgEmpty;
    this.recycler = recycler;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.txtFollow = txtFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent only afterwards, when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_live_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveMainBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order. If banner and img_empty are found but recycler is
    // absent, id holds R.id.recycler when the block is left, so the message names recycler.
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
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

      id = R.id.txt_follow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      return new ActivityLiveMainBinding((ConstraintLayout) rootView, banner, imgEmpty, recycler,
          swipe, toolbar, txtFollow);
    }
    // Reached only through a break, so id is always the id of a view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
