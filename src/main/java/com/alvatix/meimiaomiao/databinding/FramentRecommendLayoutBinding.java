/*
 * Gives typed access to the single RecyclerView in the frament_recommend_layout layout, whose root
 * is a LinearLayout. inflate builds the tree, and bind looks up the list by ID, throwing if it is
 * absent.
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

import com.alvatix.meimiaomiao.R;

public final class FramentRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCommodityDetailRecomment;

  private FramentRecommendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCommodityDetailRecomment) {
    this.rootView = rootView;
    this.rvCommodityDetailRecomment = rvCommodityDetailRecomment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not the parent;
    // the addView call below performs any attachment that was requested.
    View root = inflater.inflate(R.layout.frament_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentRecommendLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID being searched, so if the lookup fails the code after this labeled block can
    // report which view was missing.
    missingId: {
      id = R.id.rv_commodity_detail_recomment;
      RecyclerView rvCommodityDetailRecomment = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodityDetailRecomment == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FramentRecommendLayoutBinding((LinearLayout) rootView, rvCommodityDetailRecomment);
    }
    // Resolves the ID to its resource name so the exception message identifies the absent view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
