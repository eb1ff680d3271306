/*
 * Connects the fragment's four view fields to the inflated layout: the constructor looks each one
 * up by id as a required view of the expected type, and unbind sets them back to null. It holds
 * the fragment as target until unbind, so one binding can be cleared only once.
 */
package com.alvatix.meimiaomiao.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PhoneMaintain_Myorder_Fragment_ViewBinding implements Unbinder {
  private PhoneMaintain_Myorder_Fragment target;

  @UiThread
  public PhoneMaintain_Myorder_Fragment_ViewBinding(PhoneMaintain_Myorder_Fragment target,
      View source) {
    this.target = target;

    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.rlFgNoOrder = Utils.findRequiredViewAsType(source, R.id.rl_fg_no_order, "field 'rlFgNoOrder'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_maintain_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneMaintain_Myorder_Fragment target = this.target;
    // A cleared target means unbind already ran; a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderList = null;
    target.rlFgNoOrder = null;
    target.refreshLayout = null;
    target.llParent = null;
  }
}
