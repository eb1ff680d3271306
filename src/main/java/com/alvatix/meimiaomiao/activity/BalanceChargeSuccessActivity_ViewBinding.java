/*
 * Finds the back image and the button in BalanceChargeSuccessActivity's layout and assigns them to
 * its fields. No click listeners are set here; the activity wires both views itself in onCreate.
 * unbind() nulls both fields and refuses a second call.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class BalanceChargeSuccessActivity_ViewBinding implements Unbinder {
  private BalanceChargeSuccessActivity target;

  @UiThread
  public BalanceChargeSuccessActivity_ViewBinding(BalanceChargeSuccessActivity target) {
    // The window's decor view is the root for the lookups, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceChargeSuccessActivity_ViewBinding(BalanceChargeSuccessActivity target,
      View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceChargeSuccessActivity target = this.target;
    // Clearing target first means a repeated unbind() throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btn = null;
  }
}
