/*
 * Assigns the fragment's two view fields from the views with the matching ids under the given
 * root, failing if either view is missing or of the wrong type, and sets them back to null on
 * unbind.
 */
package com.alvatix.meimiaomiao.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class MyCouponAndEnvolopeFragment_ViewBinding implements Unbinder {
  private MyCouponAndEnvolopeFragment target;

  @UiThread
  public MyCouponAndEnvolopeFragment_ViewBinding(MyCouponAndEnvolopeFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_fg_mycoupon_andenvelope_list, "field 'rvList'", RecyclerView.class);
    target.rlHaveNoData = Utils.findRequiredViewAsType(source, R.id.rl_have_no_data, "field 'rlHaveNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponAndEnvolopeFragment target = this.target;
    // The first unbind clears target, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlHaveNoData = null;
  }
}
