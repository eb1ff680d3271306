/*
 * Connects BalanceChargePaymentActivity to its layout: the constructor finds the amount text,
 * balance text and balance row by id and stores them in the activity's fields. It also sends
 * clicks on the balance, back, WeChat and zfb views to the activity's single onClick(View), which
 * must tell them apart by view id. The four clicked views are also kept here so that unbind() can
 * detach their listeners after clearing the activity's fields. unbind() may run once per binding.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class BalanceChargePaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private BalanceChargePaymentActivity target;

  /**
   * These four view fields hold only what unbind() needs to remove click listeners; the back,
   * WeChat and zfb views have no matching field on the activity.
   */
  private View rlPaymentBalanceView;

  private View imgPaymentBackView;

  private View rlPaymentWechatView;

  private View rlPaymentZfbView;

  @UiThread
  public BalanceChargePaymentActivity_ViewBinding(BalanceChargePaymentActivity target) {
    // Uses the window's decor view as the root for every id lookup, so the activity's content must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceChargePaymentActivity_ViewBinding(final BalanceChargePaymentActivity target,
      View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvAmount'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is cast to
    // RelativeLayout only after it is found.
    View view = Utils.findRequiredView(source, R.id.rl_payment_balance, "field 'rlPaymentBalance' and method 'onClick'");
    target.rlPaymentBalance = Utils.castView(view, R.id.rl_payment_balance, "field 'rlPaymentBalance'", RelativeLayout.class);
    rlPaymentBalanceView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity's onClick, so
    // one fast double tap does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The back image is looked up only to wire its click and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.img_payment_back, "method 'onClick'");
    imgPaymentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_payment_wechat, "method 'onClick'");
    rlPaymentWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_payment_zfb, "method 'onClick'");
    rlPaymentZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceChargePaymentActivity target = this.target;
    // A second unbind() fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.rlPaymentBalance = null;
    target.tvBalance = null;

    // Removing the listeners drops the views' references to the anonymous classes, which capture
    // the activity.
    rlPaymentBalanceView.setOnClickListener(null);
    rlPaymentBalanceView = null;
    imgPaymentBackView.setOnClickListener(null);
    imgPaymentBackView = null;
    rlPaymentWechatView.setOnClickListener(null);
    rlPaymentWechatView = null;
    rlPaymentZfbView.setOnClickListener(null);
    rlPaymentZfbView = null;
  }
}
