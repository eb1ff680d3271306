/*
 * Connects the three text views of a message-center row to MessageCenterAdapter.ViewHolder and
 * later clears them. The constructor looks up each view by id inside source and stores it in the
 * matching holder field. unbind nulls those fields and drops the holder reference.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class MessageCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageCenterAdapter.ViewHolder target;

  @UiThread
  public MessageCenterAdapter$ViewHolder_ViewBinding(MessageCenterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_item_messagecenter_content, "field 'tvContent'", TextView.class);
    target.tvWaybill = Utils.findRequiredViewAsType(source, R.id.tv_item_messagecenter_waybill, "field 'tvWaybill'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_item_messagecenter_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvWaybill = null;
    target.tvDate = null;
  }
}
