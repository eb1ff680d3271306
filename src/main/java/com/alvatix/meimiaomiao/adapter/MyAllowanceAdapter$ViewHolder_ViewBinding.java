/*
 * Binds the type, money and time text views of an allowance row to MyAllowanceAdapter.ViewHolder
 * by id lookup inside source; unbind nulls them and the holder reference.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class MyAllowanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAllowanceAdapter.ViewHolder target;

  @UiThread
  public MyAllowanceAdapter$ViewHolder_ViewBinding(MyAllowanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAllowanceAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtType = null;
    target.txtMoney = null;
    target.txtTime = null;
  }
}
