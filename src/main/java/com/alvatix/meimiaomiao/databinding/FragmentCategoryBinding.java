/*
 * Binds the fragment_category layout, whose LinearLayout root contains a search image, a
 * RelativeLayout, a SlidingTabLayout and a ViewPager, into final fields. Both inflate overloads
 * end in bind, which looks up the four child IDs in order and builds the instance only when all
 * are found, otherwise throwing with the first missing ID's name.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.alvatix.meimiaomiao.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout layLLFgHomeSearch;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSearch,
      @NonNull RelativeLayout layLLFgHomeSearch, @NonNull SlidingTabLayout tab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.layLLFgHomeSearch = layLLFgHomeSearch;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layLL_fg_home_search;
      RelativeLayout layLLFgHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (layLLFgHomeSearch == null) {
        break missingId;
      }

      // Nothing in this binding links tab to viewPager; both are only found and stored.
      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all four lookups succeed, so a root of another type
      // surfaces as ClassCastException only when every ID is present.
      return new FragmentCategoryBinding((LinearLayout) rootView, imgSearch, layLLFgHomeSearch, tab,
          viewPager);
    }
    // Example: with img_search and layLL_fg_home_search found but tab missing, id is still
    // R.id.tab, viewPager is never checked, and the message ends in id/tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
