/*
 * Carries out ButterKnife's view and click binding for FixPayResultActivity. It finds the toolbar
 * and the two buttons under the decor view and attaches a click listener to each button that
 * forwards to onViewClicked, where the view id picks the action. The button views are also kept in
 * their own fields so unbind can detach those listeners after the activity fields are nulled.
 * Calling unbind twice throws.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class FixPayResultActivity_ViewBinding implements Unbinder {
  private FixPayResultActivity target;

  /**
   * Kept separately from target.btnBack because target is nulled in unbind before the listener is
   * removed.
   */
  private View btnBackView;

  private View btnOrderView;

  @UiThread
  public FixPayResultActivity_ViewBinding(FixPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FixPayResultActivity_ViewBinding(final FixPayResultActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // Forwards the click to onViewClicked through a debouncing listener, which filters rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FixPayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnBack = null;
    target.btnOrder = null;

    // Removing the listener stops the view from holding the anonymous listener, and through it the
    // activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
  }
}
