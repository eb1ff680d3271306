/*
 * Binds EngineerCommentActivity's annotated fields to the views in its layout and routes taps on
 * the three filter buttons to onViewClicked. The constructor finds each view by id and keeps the
 * three clickable views. A missing view or a view of the wrong type fails with an error that names
 * the field. unbind clears the activity's fields and those click listeners, and it may run only
 * once.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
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

public class EngineerCommentActivity_ViewBinding implements Unbinder {
  private EngineerCommentActivity target;

  /**
   * Kept only so unbind can detach the click listeners set on these views.
   */
  private View btnAllView;
  private View btnGoodView;
  private View btnBadView;

  @UiThread
  public EngineerCommentActivity_ViewBinding(EngineerCommentActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerCommentActivity_ViewBinding(final EngineerCommentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", TextView.class);
    btnAllView = view;
    // The debouncing listener filters rapid repeated taps before it forwards the tapped view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_good, "field 'btnGood' and method 'onViewClicked'");
    target.btnGood = Utils.castView(view, R.id.btn_good, "field 'btnGood'", TextView.class);
    btnGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_bad, "field 'btnBad' and method 'onViewClicked'");
    target.btnBad = Utils.castView(view, R.id.btn_bad, "field 'btnBad'", TextView.class);
    btnBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerCommentActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnAll = null;
    target.btnGood = null;
    target.recycler = null;
    target.llEmpty = null;
    target.swipe = null;
    target.btnBad = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnGoodView.setOnClickListener(null);
    btnGoodView = null;
    btnBadView.setOnClickListener(null);
    btnBadView = null;
  }
}
