/*
 * Connects PhoneMaintain_gotoDeal_Activity to its layout. It looks up required views by id,
 * assigns the activity's back button, list and two total labels, and sends clicks on the back and
 * save views to onViewClicked through debouncing listeners. unbind reverses this by clearing
 * fields and listeners.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class PhoneMaintain_gotoDeal_Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind then throws.
   */
  private PhoneMaintain_gotoDeal_Activity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View imgFouroralBackView;

  private View tvDealSaveView;

  @UiThread
  public PhoneMaintain_gotoDeal_Activity_ViewBinding(PhoneMaintain_gotoDeal_Activity target) {
    // Searches the window's decor view, so the activity must call setContentView before binding,
    // as its onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneMaintain_gotoDeal_Activity_ViewBinding(final PhoneMaintain_gotoDeal_Activity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_fouroral_back, "field 'imgFouroralBack' and method 'onViewClicked'");
    target.imgFouroralBack = Utils.castView(view, R.id.img_fouroral_back, "field 'imgFouroralBack'", ImageView.class);
    imgFouroralBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvDeal = Utils.findRequiredViewAsType(source, R.id.rv_deal, "field 'rvDeal'", RecyclerView.class);
    target.tvDealMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_money, "field 'tvDealMoney'", TextView.class);
    target.tvDealCount = Utils.findRequiredViewAsType(source, R.id.tv_deal_count, "field 'tvDealCount'", TextView.class);
    // The save view has no field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.tv_deal_save, "method 'onViewClicked'");
    tvDealSaveView = view;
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
    PhoneMaintain_gotoDeal_Activity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFouroralBack = null;
    target.rvDeal = null;
    target.tvDealMoney = null;
    target.tvDealCount = null;

    // Removing the listeners stops later clicks from calling onViewClicked on an unbound activity.
    imgFouroralBackView.setOnClickListener(null);
    imgFouroralBackView = null;
    tvDealSaveView.setOnClickListener(null);
    tvDealSaveView = null;
  }
}
