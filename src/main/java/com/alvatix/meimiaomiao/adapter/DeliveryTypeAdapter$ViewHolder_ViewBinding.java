/*
 * Binds the three views of a DeliveryTypeAdapter.ViewHolder row by id in the constructor and
 * clears them again in unbind. Each lookup fails at construction if the id is missing or the view
 * has another type. unbind may run only once, since it throws once target is already null.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DeliveryTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryTypeAdapter.ViewHolder target;

  @UiThread
  public DeliveryTypeAdapter$ViewHolder_ViewBinding(DeliveryTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tvDeliveryName'", TextView.class);
    target.tvDeliveryMessage = Utils.findRequiredViewAsType(source, R.id.tv_delivery_message, "field 'tvDeliveryMessage'", TextView.class);
    target.imgChooseDelivery = Utils.findRequiredViewAsType(source, R.id.img_choose_delivery, "field 'imgChooseDelivery'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before its fields so that a second unbind call hits the null check.
    this.target = null;

    target.tvDeliveryName = null;
    target.tvDeliveryMessage = null;
    target.imgChooseDelivery = null;
  }
}
