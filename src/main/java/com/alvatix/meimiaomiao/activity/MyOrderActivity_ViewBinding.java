/*
 * Binds MyOrderActivity's eight view fields from its layout. Clicks on the back button, the
 * change-order row and the search-order row go to onViewClicked. The constructor finds each view
 * by id in the source view and keeps the three clickable ones. unbind sets the target's fields to
 * null, then detaches the debouncing listeners through those kept references.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.fab.FloatingActionButton;
import com.alvatix.meimiaomiao.widget.fab.FloatingActionMenu;
import com.zhouwei.mzbanner.CustomViewPager;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private MyOrderActivity target;

  private View imgBackClickView;

  private View rlChangeOrderClickView;

  private View rlSearchOrderClickView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes the lookup throw an exception naming the
   * described field. Binding therefore stops instead of leaving a null field that the activity
   * would use later.
   */
  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_myorder_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_myorder_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener ignores a click while an earlier one from any such listener is still
    // pending, so a double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayoutTitle = Utils.findRequiredViewAsType(source, R.id.tab_layout_title, "field 'tabLayoutTitle'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_phone_maintain_order, "field 'viewPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_change_order, "field 'rlChangeOrder' and method 'onViewClicked'");
    target.rlChangeOrder = Utils.castView(view, R.id.rl_change_order, "field 'rlChangeOrder'", RelativeLayout.class);
    rlChangeOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_order, "field 'rlSearchOrder' and method 'onViewClicked'");
    target.rlSearchOrder = Utils.castView(view, R.id.rl_search_order, "field 'rlSearchOrder'", RelativeLayout.class);
    rlSearchOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The floating buttons and menu are only looked up here. MyOrderActivity.initFab attaches
    // their listeners directly.
    target.fab1 = Utils.findRequiredViewAsType(source, R.id.fab1, "field 'fab1'", FloatingActionButton.class);
    target.fab2 = Utils.findRequiredViewAsType(source, R.id.fab2, "field 'fab2'", FloatingActionButton.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fab_menu, "field 'fabMenu'", FloatingActionMenu.class);
  }

  /**
   * The target fields are cleared before the listeners are removed. The three ...ClickView
   * references stay valid for that second step because they are held separately.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tabLayoutTitle = null;
    target.viewPager = null;
    target.rlChangeOrder = null;
    target.rlSearchOrder = null;
    target.fab1 = null;
    target.fab2 = null;
    target.fabMenu = null;

    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    rlChangeOrderClickView.setOnClickListener(null);
    rlChangeOrderClickView = null;
    rlSearchOrderClickView.setOnClickListener(null);
    rlSearchOrderClickView = null;
  }
}
