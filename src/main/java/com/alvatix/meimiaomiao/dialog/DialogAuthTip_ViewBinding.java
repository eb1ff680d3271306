/*
 * Fills DialogAuthTip's four view fields by id from a root view and clears them in unbind. The
 * dialog's onCreate starts it through ButterKnife.bind after setting its layout.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogAuthTip_ViewBinding implements Unbinder {
  private DialogAuthTip target;

  @UiThread
  public DialogAuthTip_ViewBinding(DialogAuthTip target) {
    // Searches the window's decor view, so the layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogAuthTip_ViewBinding(DialogAuthTip target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type, naming the field in the
    // message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogAuthTip target = this.target;
    // Calling unbind again after the fields are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtContent = null;
    target.txtCancel = null;
    target.txtConfirm = null;
  }
}
