/*
 * Binds the collect and delete buttons and the divider of DialogDeleteShopCart to their fields,
 * and clears them on unbind.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogDeleteShopCart_ViewBinding implements Unbinder {
  private DialogDeleteShopCart target;

  @UiThread
  public DialogDeleteShopCart_ViewBinding(DialogDeleteShopCart target) {
    // Uses the window's decor view as the search root; call only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogDeleteShopCart_ViewBinding(DialogDeleteShopCart target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view is not a TextView.
    target.txtCollect = Utils.findRequiredViewAsType(source, R.id.txt_collect, "field 'txtCollect'", TextView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'txtDelete'", TextView.class);
    // The divider is a plain View, so it is looked up without a type check.
    target.line = Utils.findRequiredView(source, R.id.txt_collect_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogDeleteShopCart target = this.target;
    // Only one unbind is allowed; target is nulled first so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCollect = null;
    target.txtDelete = null;
    target.line = null;
  }
}
