/*
 * ButterKnife binder for CategoryFragment. The constructor finds the search icon, the search bar,
 * the tab strip and the pager in source and assigns them to the fragment's fields. unbind nulls
 * those fields and drops the target, so the fragment holds no views after its view is destroyed.
 */
package com.alvatix.meimiaomiao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.alvatix.meimiaomiao.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view is of
    // another type.
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.layLLFgHomeSearch = Utils.findRequiredViewAsType(source, R.id.layLL_fg_home_search, "field 'layLLFgHomeSearch'", RelativeLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // A second call finds target already null and throws, which flags an unbind that runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearch = null;
    target.layLLFgHomeSearch = null;
    target.tab = null;
    target.viewPager = null;
  }
}
