/*
 * Binds the fragment's views from the inflated layout into its fields by id, casting each view to
 * its field's type. Clicks on the three sort buttons go through debounced listeners to
 * onViewClicked. The constructor must run before the fragment uses any bound view. unbind may run
 * only once: it clears the fields and the listeners.
 */
package com.alvatix.meimiaomiao.module.study.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.UpDownSortView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudyTypeMoreFragment_ViewBinding implements Unbinder {
  private StudyTypeMoreFragment target;

  /**
   * Kept so that unbind can detach the click listeners it attached.
   */
  private View btnLatestView;
  private View btnMostView;
  private View btnPriceView;

  @UiThread
  public StudyTypeMoreFragment_ViewBinding(final StudyTypeMoreFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error that is raised when the id is
    // not found in the layout.
    view = Utils.findRequiredView(source, R.id.btn_latest, "field 'btnLatest' and method 'onViewClicked'");
    target.btnLatest = Utils.castView(view, R.id.btn_latest, "field 'btnLatest'", TextView.class);
    btnLatestView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly on one another, so rapid taps
    // do not start several fetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_most, "field 'btnMost' and method 'onViewClicked'");
    target.btnMost = Utils.castView(view, R.id.btn_most, "field 'btnMost'", TextView.class);
    btnMostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The arrow, refresh layout, list and empty view are bound without click handling.
    target.priceUpDownView = Utils.findRequiredViewAsType(source, R.id.up_down_view, "field 'priceUpDownView'", UpDownSortView.class);
    view = Utils.findRequiredView(source, R.id.btn_price, "field 'btnPrice' and method 'onViewClicked'");
    target.btnPrice = Utils.castView(view, R.id.btn_price, "field 'btnPrice'", RelativeLayout.class);
    btnPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recycler'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyTypeMoreFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so unbind cannot be repeated even when a later step fails.
    this.target = null;

    target.btnLatest = null;
    target.btnMost = null;
    target.priceUpDownView = null;
    target.btnPrice = null;
    target.smartRefreshLayout = null;
    target.recycler = null;
    target.llEmpty = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    btnLatestView.setOnClickListener(null);
    btnLatestView = null;
    btnMostView.setOnClickListener(null);
    btnMostView = null;
    btnPriceView.setOnClickListener(null);
    btnPriceView = null;
  }
}
