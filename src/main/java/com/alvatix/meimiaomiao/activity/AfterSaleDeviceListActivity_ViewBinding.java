/*
 * Connects AfterSaleDeviceListActivity to its layout: each annotated field is looked up by id in a
 * root view and cast to its declared type. The four clickable views get listeners that forward to
 * onViewClicked. The binding keeps the activity and those four views so that unbind can later null
 * every field and detach every listener. The constructor must run before the activity uses any
 * bound field, and unbind may run only once.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AfterSaleDeviceListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private AfterSaleDeviceListActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View btnSearchView;
  private View btnSmallView;
  private View btnBigView;
  private View btnOrderListView;

  @UiThread
  public AfterSaleDeviceListActivity_ViewBinding(AfterSaleDeviceListActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleDeviceListActivity_ViewBinding(final AfterSaleDeviceListActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view helpers throw if the id is absent or the view has another type, naming the
    // field in the message, so a layout mismatch fails at bind time instead of later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    // Looked up once and used both for the field and for the click listener, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    btnSearchView = view;
    // A debounced listener that ignores rapid repeat clicks and passes the clicked view on to the
    // shared handler, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_small, "field 'btnSmall' and method 'onViewClicked'");
    target.btnSmall = Utils.castView(view, R.id.btn_small, "field 'btnSmall'", TextView.class);
    btnSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The indicators are plain View fields, so no cast is needed.
    target.indicatorSmall = Utils.findRequiredView(source, R.id.indicator_small, "field 'indicatorSmall'");
    view = Utils.findRequiredView(source, R.id.btn_big, "field 'btnBig' and method 'onViewClicked'");
    target.btnBig = Utils.castView(view, R.id.btn_big, "field 'btnBig'", TextView.class);
    btnBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.indicatorBig = Utils.findRequiredView(source, R.id.indicator_big, "field 'indicatorBig'");
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_order_list, "field 'btnOrderList' and method 'onViewClicked'");
    target.btnOrderList = Utils.castView(view, R.id.btn_order_list, "field 'btnOrderList'", Button.class);
    btnOrderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleDeviceListActivity target = this.target;
    // A second unbind throws, so the fields and listeners are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edit = null;
    target.btnSearch = null;
    target.llSearch = null;
    target.btnSmall = null;
    target.indicatorSmall = null;
    target.btnBig = null;
    target.indicatorBig = null;
    target.llTab = null;
    target.recycler = null;
    target.btnOrderList = null;
    target.llEmpty = null;
    target.swipe = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // this binding.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnSmallView.setOnClickListener(null);
    btnSmallView = null;
    btnBigView.setOnClickListener(null);
    btnBigView = null;
    btnOrderListView.setOnClickListener(null);
    btnOrderListView = null;
  }
}
