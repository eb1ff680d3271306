/*
 * Assigns DialogBuyPatient's three view fields by id from a root view and nulls them in unbind.
 * ButterKnife.bind in the dialog's onCreate creates it after the layout is set.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogBuyPatient_ViewBinding implements Unbinder {
  private DialogBuyPatient target;

  @UiThread
  public DialogBuyPatient_ViewBinding(DialogBuyPatient target) {
    // Uses the decor view as the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogBuyPatient_ViewBinding(DialogBuyPatient target, View source) {
    this.target = target;

    // Throws when an id is absent or its view is not a TextView.
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogBuyPatient target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.txtCancel = null;
    target.txtConfirm = null;
  }
}
