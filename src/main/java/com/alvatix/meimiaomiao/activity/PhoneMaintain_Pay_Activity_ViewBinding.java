/*
 * Binds the pay activity's seven view fields and two click handlers by resource id, and clears
 * them on unbind. Both tv_pay and the back image route to onViewClicked(View), which tells them
 * apart by id.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class PhoneMaintain_Pay_Activity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target here means the bindings are already cleared.
   */
  private PhoneMaintain_Pay_Activity target;

  private View tvPayView;

  private View imgFouroralBackView;

  @UiThread
  public PhoneMaintain_Pay_Activity_ViewBinding(PhoneMaintain_Pay_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneMaintain_Pay_Activity_ViewBinding(final PhoneMaintain_Pay_Activity target,
      View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    View view;
    // tv_pay is both a field and a click target, so it is looked up once as a plain View and then
    // cast. The error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // The debouncing listener ignores further clicks until a task posted after the first click has
    // run on the main thread, so a quick double tap on pay is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups throw at bind time if an id is missing or the view has another type.
    target.rvPhoneMaintainPay = Utils.findRequiredViewAsType(source, R.id.rv_phone_maintain_pay, "field 'rvPhoneMaintainPay'", RecyclerView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tvFreight'", TextView.class);
    target.tvFreightInfo = Utils.findRequiredViewAsType(source, R.id.tv_freight_info, "field 'tvFreightInfo'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_fouroral_back, "method 'onViewClicked'");
    imgFouroralBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneMaintain_Pay_Activity target = this.target;
    // Reading target into a local before nulling the field lets the rest of the method clear the
    // activity's fields while a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvPay = null;
    target.rvPhoneMaintainPay = null;
    target.tvFreight = null;
    target.tvFreightInfo = null;
    target.bottom = null;
    target.tvTag = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    imgFouroralBackView.setOnClickListener(null);
    imgFouroralBackView = null;
  }
}
