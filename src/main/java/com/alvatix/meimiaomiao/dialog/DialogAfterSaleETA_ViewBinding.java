/*
 * Binds DialogAfterSaleETA's annotated view fields. The constructor looks up each id under a root
 * view and assigns the result to the dialog's fields, and unbind sets them back to null.
 * ButterKnife.bind(this) in the dialog's onCreate creates it, so the layout must already be set.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogAfterSaleETA_ViewBinding implements Unbinder {
  private DialogAfterSaleETA target;

  @UiThread
  public DialogAfterSaleETA_ViewBinding(DialogAfterSaleETA target) {
    // Searches from the window's decor view, so setContentView must run first or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogAfterSaleETA_ViewBinding(DialogAfterSaleETA target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
    target.recyclerDate = Utils.findRequiredViewAsType(source, R.id.recycler_date, "field 'recyclerDate'", RecyclerView.class);
    target.recyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'recyclerTime'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogAfterSaleETA target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCancel = null;
    target.txtConfirm = null;
    target.recyclerDate = null;
    target.recyclerTime = null;
    target.linearLayout = null;
  }
}
