/*
 * Binds the views of the fragment_product_classification layout: an advert image, a refresh layout
 * and two RecyclerViews, one found by a name-list id and one by a list id. Either inflate method
 * ends in bind, which looks up all four children in order and builds the instance only when every
 * lookup succeeds. The instance then just holds the references, with getRoot returning the
 * top-level LinearLayout.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

public final class FragmentProductClassificationBinding implements ViewBinding {
  /**
   * Top-level view; unlike the phone-maintain binding, no public field exposes it, so callers use
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAdvert;

  @NonNull
  public final BCRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFgProductClassificationList;

  @NonNull
  public final RecyclerView rvFgProductClassificationName;

  private FragmentProductClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAdvert, @NonNull BCRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFgProductClassificationList,
      @NonNull RecyclerView rvFgProductClassificationName) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
    this.refreshLayout = refreshLayout;
    this.rvFgProductClassificationList = rvFgProductClassificationList;
    this.rvFgProductClassificationName = rvFgProductClassificationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, leaving the returned
    // root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; attaching happens separately below,
    // and only when requested.
    View root = inflater.inflate(R.layout.fragment_product_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductClassificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // The four ids are checked in the order listed; the first one whose view is absent is the one
    // named in the exception.
    missingId: {
      id = R.id.iv_advert;
      ShapeableImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_fg_product_classification_list;
      RecyclerView rvFgProductClassificationList = ViewBindings.findChildViewById(rootView, id);
      if (rvFgProductClassificationList == null) {
        break missingId;
      }

      id = R.id.rv_fg_product_classification_name;
      RecyclerView rvFgProductClassificationName = ViewBindings.findChildViewById(rootView, id);
      if (rvFgProductClassificationName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new FragmentProductClassificationBinding((LinearLayout) rootView, ivAdvert,
          refreshLayout, rvFgProductClassificationList, rvFgProductClassificationName);
    }
    // id holds the id of the view that broke out of the block, turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
