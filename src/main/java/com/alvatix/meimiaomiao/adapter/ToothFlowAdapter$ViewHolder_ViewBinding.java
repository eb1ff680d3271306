/*
 * Binds the single txt field of ToothFlowAdapter.ViewHolder to the row's TextView and releases it
 * on unbind. The lookup throws if the row has no TextView with that id. unbind may run only once
 * and throws on a second call.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ToothFlowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ToothFlowAdapter.ViewHolder target;

  @UiThread
  public ToothFlowAdapter$ViewHolder_ViewBinding(ToothFlowAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToothFlowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;
  }
}
