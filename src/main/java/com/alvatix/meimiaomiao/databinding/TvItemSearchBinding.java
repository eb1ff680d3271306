/*
 * Holds the views of the tv_item_search layout: two ImageViews and a TextView under a LinearLayout
 * root. bind looks them up in a fixed order (iv_search_hasBuy, then iv_search_recommend, then
 * tv_item_search) and stops at the first one that is absent, so the error names the earliest
 * missing view. inflate builds the tree first and then calls bind.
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

public final class TvItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchHasBuy;

  @NonNull
  public final ImageView ivSearchRecommend;

  @NonNull
  public final TextView tvItemSearch;

  private TvItemSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearchHasBuy,
      @NonNull ImageView ivSearchRecommend, @NonNull TextView tvItemSearch) {
    this.rootView = rootView;
    this.ivSearchHasBuy = ivSearchHasBuy;
    this.ivSearchRecommend = ivSearchRecommend;
    this.tvItemSearch = tvItemSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvItemSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that on failure it holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_search_hasBuy;
      ImageView ivSearchHasBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHasBuy == null) {
        break missingId;
      }

      id = R.id.iv_search_recommend;
      ImageView ivSearchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchRecommend == null) {
        break missingId;
      }

      id = R.id.tv_item_search;
      TextView tvItemSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSearch == null) {
        break missingId;
      }

      // Only reached after all three lookups returned non-null, so none of the @NonNull fields can
      // hold null.
      return new TvItemSearchBinding((LinearLayout) rootView, ivSearchHasBuy, ivSearchRecommend,
          tvItemSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
