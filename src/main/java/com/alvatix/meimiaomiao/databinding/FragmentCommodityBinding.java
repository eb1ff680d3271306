/*
 * Inflates the commodity layout, whose top view is a CoordinatorLayout, and exposes its search
 * button, search frame, tab strip and ViewPager2 as typed fields. inflate builds the tree and
 * calls bind. bind finds each child by id in order and throws, naming the first id it cannot find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;

public final class FragmentCommodityBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not listed as a public reference; it is reached only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btSearch;

  @NonNull
  public final FrameLayout frameSearch;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCommodityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btSearch, @NonNull FrameLayout frameSearch,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.frameSearch = frameSearch;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root; parent supplies layout params
    // and is attached below only on request, so it must be non-null then.
    View root = inflater.inflate(R.layout.fragment_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the block knows which one failed.
    int id;
    // A null lookup breaks to the exception below; e.g. a missing tabs view leaves id as
    // R.id.tabs, and view_pager is not searched.
    missingId: {
      id = R.id.bt_search;
      MaterialButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.frame_search;
      FrameLayout frameSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameSearch == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // CoordinatorLayout.
      return new FragmentCommodityBinding((CoordinatorLayout) rootView, btSearch, frameSearch, tabs,
          viewPager);
    }
    // Converts the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
