/*
 * Connects the single text view of a specification option row to its holder and clears it on
 * unbind.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ExchangeGoodStandardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeGoodStandardAdapter.ViewHolder target;

  @UiThread
  public ExchangeGoodStandardAdapter$ViewHolder_ViewBinding(ExchangeGoodStandardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at holder creation if the row has no R.id.txt TextView.
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGoodStandardAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;
  }
}
