/*
 * Wraps an inflated frag_social_home_moments layout under a LinearLayout root. It exposes the list
 * recycler, its BCRefreshLayout refreshLayout, and the empty-state views llEmpty, imgEmpty and
 * txtEmpty. inflate produces the view detached, attaches it only when asked, and passes it to
 * bind. bind resolves the five ids in a fixed order and throws as soon as one is missing. The
 * constructor is private, so every instance has all five fields set to non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

public final class FragSocialHomeMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BCRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtEmpty;

  private FragSocialHomeMomentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmpty, @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycler,
      @NonNull BCRefreshLayout refreshLayout, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSocialHomeMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSocialHomeMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which is the view bind must
    // search.
    View root = inflater.inflate(R.layout.frag_social_home_moments, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSocialHomeMomentsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order img_empty, ll_empty, recycler, refreshLayout, txt_empty.
      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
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

      // Here the refresh container's id is refreshLayout, the same as its field name, not swipe.
      id = R.id.refreshLayout;
      BCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, the type that getRoot returns.
      return new FragSocialHomeMomentsBinding((LinearLayout) rootView, imgEmpty, llEmpty, recycler,
          refreshLayout, txtEmpty);
    }
    // If only refreshLayout is absent, the first three lookups succeed and id holds
    // R.id.refreshLayout at the break. txt_empty is never searched, and that id's resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
