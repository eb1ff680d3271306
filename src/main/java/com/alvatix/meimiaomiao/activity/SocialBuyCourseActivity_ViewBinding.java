/*
 * Wires SocialBuyCourseActivity's price text, its two payment rows and its toolbar to the
 * activity's fields, found in a given view tree. Taps on either payment row are sent to the
 * activity's single onViewClicked, which tells the rows apart by the view passed in. The binding
 * keeps its own references to the two clickable rows so that unbind can clear the activity's
 * fields and detach both listeners. unbind works only once.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialBuyCourseActivity_ViewBinding implements Unbinder {
  private SocialBuyCourseActivity target;

  /**
   * Kept only so unbind can remove the click listener this constructor sets on the WeChat payment
   * row.
   */
  private View viewRlPaymentWechat;

  private View viewRlPaymentAlipay;

  @UiThread
  public SocialBuyCourseActivity_ViewBinding(SocialBuyCourseActivity target) {
    // The window's decor view is the root of the whole layout, so every id below is searched for
    // in the activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialBuyCourseActivity_ViewBinding(final SocialBuyCourseActivity target, View source) {
    this.target = target;

    View view;
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    // A required lookup: if the layout has no view with this id, it throws instead of leaving the
    // field null. The description string is used in that error.
    view = Utils.findRequiredView(source, R.id.rl_payment_wechat, "field 'rlWechat' and method 'onViewClicked'");
    target.rlWechat = Utils.castView(view, R.id.rl_payment_wechat, "field 'rlWechat'", RelativeLayout.class);
    viewRlPaymentWechat = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so one quick double tap on a payment row does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the WeChat row. Both rows share one handler, so onViewClicked must branch on
    // the view's id.
    view = Utils.findRequiredView(source, R.id.rl_payment_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rl_payment_alipay, "field 'rlAlipay'", RelativeLayout.class);
    viewRlPaymentAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialBuyCourseActivity target = this.target;
    // A second unbind, or an unbind after a failed bind, throws here instead of failing on a null
    // field further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.rlWechat = null;
    target.rlAlipay = null;
    target.toolbar = null;

    // The listeners are removed as well as the fields nulled, because the anonymous listeners hold
    // the activity and would keep it reachable through the views.
    viewRlPaymentWechat.setOnClickListener(null);
    viewRlPaymentWechat = null;
    viewRlPaymentAlipay.setOnClickListener(null);
    viewRlPaymentAlipay = null;
  }
}
