/*
 * Binds the activity_message_center layout, rooted in a LinearLayout, to five typed fields: an
 * ImageView, a SwipeMenuRecyclerView, a BCRefreshLayout and two TextViews. inflate builds the tree
 * and delegates to bind, which finds every child by id before constructing the binding. The widget
 * classes declared in the layout must therefore match these field types exactly, or the typed
 * assignment fails.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMessagecenterBack;

  @NonNull
  public final SwipeMenuRecyclerView rvMessagecenterNews;

  /**
   * Resolved by the same typed lookup as the platform widgets, so the layout must place a
   * BCRefreshLayout at this id.
   */
  @NonNull
  public final BCRefreshLayout srlMessageCenterRefresh;

  @NonNull
  public final TextView tvMessagecenterClear;

  @NonNull
  public final TextView tvMessagecenterEmpty;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMessagecenterBack, @NonNull SwipeMenuRecyclerView rvMessagecenterNews,
      @NonNull BCRefreshLayout srlMessageCenterRefresh, @NonNull TextView tvMessagecenterClear,
      @NonNull TextView tvMessagecenterEmpty) {
    this.rootView = rootView;
    this.imgMessagecenterBack = imgMessagecenterBack;
    this.rvMessagecenterNews = rvMessagecenterNews;
    this.srlMessageCenterRefresh = srlMessageCenterRefresh;
    this.tvMessagecenterClear = tvMessagecenterClear;
    this.tvMessagecenterEmpty = tvMessagecenterEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller adds it to its host.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, so the inflater returns the new root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    // Attachment happens here, after inflation, and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups stop at the first null, and id then identifies which child was absent.
    missingId: {
      id = R.id.img_messagecenter_back;
      ImageView imgMessagecenterBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMessagecenterBack == null) {
        break missingId;
      }

      id = R.id.rv_messagecenter_news;
      SwipeMenuRecyclerView rvMessagecenterNews = ViewBindings.findChildViewById(rootView, id);
      if (rvMessagecenterNews == null) {
        break missingId;
      }

      id = R.id.srl_message_center_refresh;
      BCRefreshLayout srlMessageCenterRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlMessageCenterRefresh == null) {
        break missingId;
      }

      id = R.id.tv_messagecenter_clear;
      TextView tvMessagecenterClear = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagecenterClear == null) {
        break missingId;
      }

      id = R.id.tv_messagecenter_empty;
      TextView tvMessagecenterEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagecenterEmpty == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, imgMessagecenterBack,
          rvMessagecenterNews, srlMessageCenterRefresh, tvMessagecenterClear, tvMessagecenterEmpty);
    }
    // For example, if rv_messagecenter_news is missing, only the first lookup succeeds and the
    // message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
