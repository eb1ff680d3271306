/*
 * Connects a PhoneMaintain_repair_to_ship_Activity to its layout. The second constructor finds two
 * input views by id and stores them in the activity's fields. It then attaches a debouncing click
 * listener to four more views, and each listener forwards to the activity's onViewClicked. Those
 * four views are held only in this object's fields so that unbind can later detach their
 * listeners. unbind also nulls the activity's fields and can succeed only once.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class PhoneMaintain_repair_to_ship_Activity_ViewBinding implements Unbinder {
  private PhoneMaintain_repair_to_ship_Activity target;

  private View imgFouroralBackView;

  private View rlChooseExpressView;

  private View imgChooseOrderView;

  private View tvSureView;

  @UiThread
  public PhoneMaintain_repair_to_ship_Activity_ViewBinding(
      PhoneMaintain_repair_to_ship_Activity target) {
    // Searching from the window's decor view means every id may sit anywhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneMaintain_repair_to_ship_Activity_ViewBinding(
      final PhoneMaintain_repair_to_ship_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText; the
    // quoted text names the field in that error message.
    target.etExpressOrder = Utils.findRequiredViewAsType(source, R.id.et_express_order, "field 'etExpressOrder'", EditText.class);
    target.tvExpressType = Utils.findRequiredViewAsType(source, R.id.tv_express_type, "field 'tvExpressType'", TextView.class);
    // These four views are not stored on the activity, so the local fields here are the only
    // handle unbind has to remove their listeners.
    view = Utils.findRequiredView(source, R.id.img_fouroral_back, "method 'onViewClicked'");
    imgFouroralBackView = view;
    // DebouncingOnClickListener ignores quick repeat taps, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_express, "method 'onViewClicked'");
    rlChooseExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_choose_order, "method 'onViewClicked'");
    imgChooseOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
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
    PhoneMaintain_repair_to_ship_Activity target = this.target;
    // Reading target into a local and clearing the field first makes a second unbind throw instead
    // of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etExpressOrder = null;
    target.tvExpressType = null;

    // Removing each listener drops the anonymous class that captures the activity, so the view no
    // longer keeps it reachable.
    imgFouroralBackView.setOnClickListener(null);
    imgFouroralBackView = null;
    rlChooseExpressView.setOnClickListener(null);
    rlChooseExpressView = null;
    imgChooseOrderView.setOnClickListener(null);
    imgChooseOrderView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
