/*
 * Binds StudyTypeMoreActivity's title, toolbar, tab strip, pager and two image buttons into its
 * fields, and sends clicks on the search and all-sorts buttons to its onViewClicked. Each lookup
 * runs under the given root view. The two clickable views are also kept here so unbind can remove
 * their listeners after nulling the activity's fields.
 */
package com.alvatix.meimiaomiao.module.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.alvatix.meimiaomiao.R;

public class StudyTypeMoreActivity_ViewBinding implements Unbinder {
  private StudyTypeMoreActivity target;

  private View view7f0a01a5;

  private View view7f0a0143;

  @UiThread
  public StudyTypeMoreActivity_ViewBinding(StudyTypeMoreActivity target) {
    // The decor view is used as the root, so ids are searched across the whole window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyTypeMoreActivity_ViewBinding(final StudyTypeMoreActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    view7f0a01a5 = view;
    // Both buttons reach the same onViewClicked with the clicked view as the argument, and quick
    // repeat clicks are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_all_sorts, "field 'btnAllSorts' and method 'onViewClicked'");
    target.btnAllSorts = Utils.castView(view, R.id.btn_all_sorts, "field 'btnAllSorts'", ImageView.class);
    view7f0a0143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyTypeMoreActivity target = this.target;
    // Clearing the stored target first means a second unbind throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.btnSearch = null;
    target.toolbar = null;
    target.tablayout = null;
    target.btnAllSorts = null;
    target.vpContent = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the buttons no
    // longer keep it reachable.
    view7f0a01a5.setOnClickListener(null);
    view7f0a01a5 = null;
    view7f0a0143.setOnClickListener(null);
    view7f0a0143 = null;
  }
}
