/*
 * ButterKnife-style view binding for OrderDetailInfoAdapter.ViewHolder. The constructor looks up
 * the three views of one row and stores them on the holder. unbind clears those fields and drops
 * the holder reference, so a second unbind fails.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class OrderDetailInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailInfoAdapter.ViewHolder target;

  @UiThread
  public OrderDetailInfoAdapter$ViewHolder_ViewBinding(OrderDetailInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or has another type, and the
    // string names the field in that error.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailInfoAdapter.ViewHolder target = this.target;
    // target being null means unbind already ran, so the second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtInfo = null;
    target.btnCopy = null;
  }
}
