/*
 * Attaches the txtName, txtInfo and line fields of ToothInfoAdapter.ViewHolder to their views in
 * an info row, and detaches them on unbind. Both text fields are checked as TextView, while line
 * is accepted as any View. Each missing id throws with the field name, and a second unbind throws
 * too.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ToothInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ToothInfoAdapter.ViewHolder target;

  @UiThread
  public ToothInfoAdapter$ViewHolder_ViewBinding(ToothInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    // A plain View lookup with no class check, so the line view can be of any type.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ToothInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtInfo = null;
    target.line = null;
  }
}
