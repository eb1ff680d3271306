/*
 * Binds the order-info activity's views and click handlers by resource id and undoes that on
 * unbind. The constructor writes four view fields straight into the activity and routes clicks on
 * three views to its single onViewClicked(View) handler. It keeps those three views so unbind can
 * detach their listeners. unbind works once after binding; a second call throws.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class PhoneMaintain_OrderInfoActivity_ViewBinding implements Unbinder {
  private PhoneMaintain_OrderInfoActivity target;

  private View tvBackHomeView;

  private View tvLookOrderView;

  private View imgFouroralBackView;

  /**
   * Convenience form that searches the whole window decor view, so the activity's content view
   * must already be set.
   */
  @UiThread
  public PhoneMaintain_OrderInfoActivity_ViewBinding(PhoneMaintain_OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneMaintain_OrderInfoActivity_ViewBinding(final PhoneMaintain_OrderInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message, so a layout change fails at bind time rather than later.
    target.tvYouNeed = Utils.findRequiredViewAsType(source, R.id.tv_you_need, "field 'tvYouNeed'", TextView.class);
    target.rvCenterEnjoy = Utils.findRequiredViewAsType(source, R.id.rv_center_enjoy, "field 'rvCenterEnjoy'", RecyclerView.class);
    target.rvChooseDevice = Utils.findRequiredViewAsType(source, R.id.rv_choose_device, "field 'rvChooseDevice'", RecyclerView.class);
    target.tvPickTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_time, "field 'tvPickTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onViewClicked'");
    tvBackHomeView = view;
    // The three clickable views share one handler, which tells them apart by view id. The
    // debouncing listener ignores further clicks until a task posted after the first click has run
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_order, "method 'onViewClicked'");
    tvLookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    PhoneMaintain_OrderInfoActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYouNeed = null;
    target.rvCenterEnjoy = null;
    target.rvChooseDevice = null;
    target.tvPickTime = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    tvBackHomeView.setOnClickListener(null);
    tvBackHomeView = null;
    tvLookOrderView.setOnClickListener(null);
    tvLookOrderView = null;
    imgFouroralBackView.setOnClickListener(null);
    imgFouroralBackView = null;
  }
}
