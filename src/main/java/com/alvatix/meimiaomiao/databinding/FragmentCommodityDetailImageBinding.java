/*
 * Binds the two views of the fragment_commodity_detail_image layout to typed fields, with the same
 * inflate-then-bind flow as the other binding class. bind fails with a NullPointerException naming
 * the first missing id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Both public fields are non-null, because the private constructor runs only after both lookups
 * succeed.
 */
public final class FragmentCommodityDetailImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerBanner;

  @NonNull
  public final TextView tvBanner;

  private FragmentCommodityDetailImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerBanner, @NonNull TextView tvBanner) {
    this.rootView = rootView;
    this.recyclerBanner = recyclerBanner;
    this.tvBanner = tvBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommodityDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so root is the layout root; attaching happens explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_commodity_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityDetailImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order: recycler_banner, then tv_banner. A failure breaks out with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.recycler_banner;
      RecyclerView recyclerBanner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBanner == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both views have been found.
      return new FragmentCommodityDetailImageBinding((ConstraintLayout) rootView, recyclerBanner,
          tvBanner);
    }
    // The id left from the failed lookup becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
