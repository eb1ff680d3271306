/*
 * Binds the fragment_recommend_commodity layout, looking up the same two ids, recycler and
 * tv_you_need, as FragmentRecommendBinding does. It inflates a different layout resource, so the
 * two bindings cannot stand in for each other. Both inflate methods end in bind, which checks both
 * children and only then builds the instance around the ConstraintLayout root.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class FragmentRecommendCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * An ImageView despite its tv prefix; the type comes from the view declared under this id in the
   * layout.
   */
  @NonNull
  public final ImageView tvYouNeed;

  private FragmentRecommendCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ImageView tvYouNeed) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvYouNeed = tvYouNeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_recommend_commodity rather than fragment_recommend; with attachToRoot
    // false the parent only shapes the layout params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_recommend_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendCommodityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Order matters for reporting only: a missing recycler is named even if tv_you_need is also
    // missing.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_you_need;
      ImageView tvYouNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvYouNeed == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must be given this layout's root and not one
      // of its children.
      return new FragmentRecommendCommodityBinding((ConstraintLayout) rootView, recycler,
          tvYouNeed);
    }
    // id is the first id whose lookup returned null; its resource name makes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
