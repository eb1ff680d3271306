/*
 * Looks up the five views of an after-sale device row inside the source view and stores them in
 * the holder's fields, then sets those fields back to null on unbind. The target reference marks
 * the binding as live: the constructor sets it once and the first unbind clears it.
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

public class AfterSaleDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AfterSaleDeviceAdapter.ViewHolder target;

  @UiThread
  public AfterSaleDeviceAdapter$ViewHolder_ViewBinding(AfterSaleDeviceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout without this id, or with a view of another class, fails
    // here with a message naming the field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleDeviceAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtStatus = null;
    target.txtAmount = null;
    target.txtName = null;
    target.txtContent = null;
  }
}
