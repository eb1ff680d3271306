/*
 * Binds DialogSelectNum's annotated views for ButterKnife: it finds each view by id under the
 * given root, assigns it to the dialog's package-private field, and unbind clears those fields
 * again. ButterKnife.bind(dialog) in onCreate uses the two-argument constructor with the window's
 * decor view as root, which is also what the one-argument constructor passes.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogSelectNum_ViewBinding implements Unbinder {
  private DialogSelectNum target;

  @UiThread
  public DialogSelectNum_ViewBinding(DialogSelectNum target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSelectNum_ViewBinding(DialogSelectNum target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or the view has another
    // type, and it puts the quoted field name in that error.
    target.btnReduce = Utils.findRequiredViewAsType(source, R.id.btn_reduce, "field 'btnReduce'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btnPlus'", TextView.class);
    target.llFocus = Utils.findRequiredViewAsType(source, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectNum target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReduce = null;
    target.edit = null;
    target.btnPlus = null;
    target.llFocus = null;
    target.txtCancel = null;
    target.txtConfirm = null;
  }
}
