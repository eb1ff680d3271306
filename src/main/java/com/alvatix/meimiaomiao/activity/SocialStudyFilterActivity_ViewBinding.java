/*
 * Connects the activity's annotated fields to views found under a root view and sends clicks on
 * the five buttons to onViewClicked; unbind undoes both. The constructor fills every field at
 * once, and the button views are also kept here so unbind can remove their listeners after the
 * activity's fields are cleared. unbind may run once; a second call throws.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.UpDownSortView;

public class SocialStudyFilterActivity_ViewBinding implements Unbinder {
  private SocialStudyFilterActivity target;

  private View btnSearchView;
  private View btnAllSortsView;
  private View btnLatestView;
  private View btnMostView;
  private View btnPriceView;

  @UiThread
  public SocialStudyFilterActivity_ViewBinding(SocialStudyFilterActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialStudyFilterActivity_ViewBinding(final SocialStudyFilterActivity target, View source
  ) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout that drops one of these ids fails here at bind time.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // Found first as a plain view because it is both stored in a field and given a listener; the
    // description string names both for the error text.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    btnSearchView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread has
    // re-enabled it, so a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_all_sorts, "field 'btnAllSorts' and method 'onViewClicked'");
    target.btnAllSorts = Utils.castView(view, R.id.btn_all_sorts, "field 'btnAllSorts'", ImageView.class);
    btnAllSortsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_latest, "field 'btnLatest' and method 'onViewClicked'");
    target.btnLatest = Utils.castView(view, R.id.btn_latest, "field 'btnLatest'", TextView.class);
    btnLatestView = view;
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
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialStudyFilterActivity target = this.target;
    // target doubles as the bound flag: it is nulled here, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbind.
    target.txtTitle = null;
    target.btnSearch = null;
    target.toolbar = null;
    target.tablayout = null;
    target.btnAllSorts = null;
    target.btnLatest = null;
    target.btnMost = null;
    target.priceUpDownView = null;
    target.btnPrice = null;
    target.recycler = null;
    target.llEmpty = null;

    // Listeners are removed through the stored views because the activity's fields were already
    // nulled above.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnAllSortsView.setOnClickListener(null);
    btnAllSortsView = null;
    btnLatestView.setOnClickListener(null);
    btnLatestView = null;
    btnMostView.setOnClickListener(null);
    btnMostView = null;
    btnPriceView.setOnClickListener(null);
    btnPriceView = null;
  }
}
