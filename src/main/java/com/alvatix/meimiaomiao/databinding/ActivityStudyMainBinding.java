/*
 * Builds a typed holder for the views of the activity_study_main layout. The inflate overloads
 * create the view tree from that layout, add it to a parent only if asked, and pass the root to
 * bind. bind looks up nine required children by id in a fixed order and builds the holder only
 * when every one is found; otherwise it throws with the first missing id. Callers then read the
 * banner, the three recycler lists, the refresh layout and the rest straight from the final
 * fields, and getRoot gives the view to show.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

public final class ActivityStudyMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerFloor;

  @NonNull
  public final RecyclerView recyclerLive;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final BCRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null for the
   * life of the object.
   */
  private ActivityStudyMainBinding(@NonNull LinearLayout rootView, @NonNull ConvenientBanner banner,
      @NonNull ImageView ivPerson, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerFloor, @NonNull RecyclerView recyclerLive,
      @NonNull RecyclerView recyclerType, @NonNull BCRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivPerson = ivPerson;
    this.llSearch = llSearch;
    this.recyclerFloor = recyclerFloor;
    this.recyclerLive = recyclerLive;
    this.recyclerType = recyclerType;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout parameters that suit it, while
    // false keeps it detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_study_main, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    // The lookups stop at the first null. For example, if banner is found but iv_person is not, id
    // still holds R.id.iv_person when the block is left, and the seven later views are never
    // searched.
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_floor;
      RecyclerView recyclerFloor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFloor == null) {
        break missingId;
      }

      id = R.id.recycler_live;
      RecyclerView recyclerLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLive == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      return new ActivityStudyMainBinding((LinearLayout) rootView, banner, ivPerson, llSearch,
          recyclerFloor, recyclerLive, recyclerType, refreshLayout, toolbar, tvLiveTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
