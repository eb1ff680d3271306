/*
 * Connects seven view fields of the exchange cart activity to their layout views and clears them
 * again on unbind. The constructor finds each view by id and type, and unbind may be called only
 * once.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ExchangeCartActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null marks the binding as cleared.
   */
  private ExchangeCartActivity target;

  @UiThread
  public ExchangeCartActivity_ViewBinding(ExchangeCartActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeCartActivity_ViewBinding(ExchangeCartActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if an id is missing or the view has an unexpected type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
    target.txtSelectCount = Utils.findRequiredViewAsType(source, R.id.txt_select_count, "field 'txtSelectCount'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeCartActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtHint = null;
    target.txtConfirm = null;
    target.txtSelectCount = null;
    target.rlBottom = null;
    target.recycler = null;
    target.txtTotalPrice = null;
  }
}
