/*
 * Binds the balance-payment screen's views into PamentBalanceActivity and routes taps on the pay
 * button, the set-password link and the back image to its onViewClicked. The one-argument
 * constructor uses the window's decor view as root. Each required lookup throws if the id is
 * missing or the view has another type. The three clickable views are kept so unbind can detach
 * their listeners after it clears the activity's fields.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class PamentBalanceActivity_ViewBinding
  implements Unbinder
{
  private PamentBalanceActivity target;
  private View viewPaymentBack;
  private View viewPayNow;
  private View viewUsePayPwd;

  @UiThread
  public PamentBalanceActivity_ViewBinding(PamentBalanceActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PamentBalanceActivity_ViewBinding(final PamentBalanceActivity target, View view)
  {
    this.target = target;
    target.tvOrder = Utils.findRequiredViewAsType(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(view, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvHaveBalance = Utils.findRequiredViewAsType(view, R.id.tv_have_balance, "field 'tvHaveBalance'", TextView.class);
    target.tvUseBalance = Utils.findRequiredViewAsType(view, R.id.tv_use_balance, "field 'tvUseBalance'", TextView.class);
    target.tvRemainBalance = Utils.findRequiredViewAsType(view, R.id.tv_remain_balance, "field 'tvRemainBalance'", TextView.class);
    // Looked up once as a plain View, which gets the listener and is then cast for the field, so
    // both refer to the same instance.
    View view1 = Utils.findRequiredView(view, R.id.tv_pay_now, "field 'tvPayNow' and method 'onViewClicked'");
    target.tvPayNow = Utils.castView(view1, R.id.tv_pay_now, "field 'tvPayNow'", TextView.class);
    this.viewPayNow = view1;
    // The debouncing listener ignores taps that follow an accepted tap too quickly, so a rapid
    // double tap reaches onViewClicked once.
    view1.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.tv_use_pay_pwd, "field 'tvUsePayPwd' and method 'onViewClicked'");
    target.tvUsePayPwd = Utils.castView(view2, R.id.tv_use_pay_pwd, "field 'tvUsePayPwd'", TextView.class);
    this.viewUsePayPwd = view2;
    view2.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.llHaveNoPwd = Utils.findRequiredViewAsType(view, R.id.ll_have_no_pwd, "field 'llHaveNoPwd'", LinearLayout.class);
    // The back image has no activity field, only the click handler, so viewPaymentBack is its only
    // reference here.
    View view3 = Utils.findRequiredView(view, R.id.img_payment_back, "method 'onViewClicked'");
    this.viewPaymentBack = view3;
    view3.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    PamentBalanceActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of running twice.
    this.target = null;
    target.tvOrder = null;
    target.tvOrderPrice = null;
    target.tvHaveBalance = null;
    target.tvUseBalance = null;
    target.tvRemainBalance = null;
    target.tvPayNow = null;
    target.tvUsePayPwd = null;
    target.llHaveNoPwd = null;
    // Removing the listeners stops the views from calling into the unbound activity.
    this.viewPayNow.setOnClickListener(null);
    this.viewPayNow = null;
    this.viewUsePayPwd.setOnClickListener(null);
    this.viewUsePayPwd = null;
    this.viewPaymentBack.setOnClickListener(null);
    this.viewPaymentBack = null;
  }
}
