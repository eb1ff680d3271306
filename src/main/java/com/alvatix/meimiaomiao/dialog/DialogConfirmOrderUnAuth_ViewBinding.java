/*
 * Binds the three text buttons of DialogConfirmOrderUnAuth to their fields by ID and clears them
 * on unbind.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogConfirmOrderUnAuth_ViewBinding implements Unbinder {
  private DialogConfirmOrderUnAuth target;

  @UiThread
  public DialogConfirmOrderUnAuth_ViewBinding(DialogConfirmOrderUnAuth target) {
    // Searches from the dialog's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogConfirmOrderUnAuth_ViewBinding(DialogConfirmOrderUnAuth target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or is not a TextView.
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogConfirmOrderUnAuth target = this.target;
    // The instance can be unbound once; a second call throws because target has already been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConnect = null;
    target.txtCancel = null;
    target.txtConfirm = null;
  }
}
