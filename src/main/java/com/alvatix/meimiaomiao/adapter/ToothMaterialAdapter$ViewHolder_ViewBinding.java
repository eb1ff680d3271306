/*
 * Connects the txt field of a ToothMaterialAdapter.ViewHolder to the R.id.txt TextView inside the
 * row view when constructed. unbind() nulls that field and the stored target, so it works once; a
 * second call throws IllegalStateException.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ToothMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ToothMaterialAdapter.ViewHolder target;

  @UiThread
  public ToothMaterialAdapter$ViewHolder_ViewBinding(ToothMaterialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToothMaterialAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;
  }
}
