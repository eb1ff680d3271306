/*
 * Wraps the dynamic layout, a ConstraintLayout root holding a FrameLayout, a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and a ViewPager2, in one object with a typed field per view.
 * inflate builds the tree and passes it to bind, or bind is called on a tree that already exists.
 * bind looks up all five views by id in a fixed order and returns a binding only when every one is
 * present. Otherwise it throws, naming the first view it failed to find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ViewPager2 vpBanner;

  private FragmentDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameBanner, @NonNull LinearLayout llIndicator,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.frameBanner = frameBanner;
    this.llIndicator = llIndicator;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, which would then return the parent, while bind
    // needs the layout root. A true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first absent view. So with both ll_indicator
      // and vp_banner missing, the error names ll_indicator.
      id = R.id.frame_banner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentDynamicBinding((ConstraintLayout) rootView, frameBanner, llIndicator,
          recycler, smartRefreshLayout, vpBanner);
    }
    // The resource name, not the raw integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
