/*
 * Attaches the views of one FixOrderListAdapter row to its ViewHolder fields and detaches them
 * again. The constructor looks up seven views by id, and unbind clears the same fields, so each
 * instance is bound once and unbound at most once.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class FixOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; its null state is how unbind detects a repeated
   * call.
   */
  private FixOrderListAdapter.ViewHolder target;

  @UiThread
  public FixOrderListAdapter$ViewHolder_ViewBinding(FixOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in the message if the id is missing from the layout
    // or the view is not a TextView.
    target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txtOrderNum'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtClientName = Utils.findRequiredViewAsType(source, R.id.txt_client_name, "field 'txtClientName'", TextView.class);
    target.txtClientPhone = Utils.findRequiredViewAsType(source, R.id.txt_client_phone, "field 'txtClientPhone'", TextView.class);
    target.txtOrderTime = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'txtOrderTime'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixOrderListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the row's views; the holder must not be used after this.
    target.txtOrderNum = null;
    target.txtStatus = null;
    target.txtClientName = null;
    target.txtClientPhone = null;
    target.txtOrderTime = null;
    target.txtNum = null;
    target.btn = null;
  }
}
