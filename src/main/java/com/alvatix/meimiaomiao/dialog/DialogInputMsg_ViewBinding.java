/*
 * Binds DialogInputMsg's text field and its two buttons to layout views by id, and nulls them on
 * unbind. The one-argument constructor looks them up under the dialog's decor view, so content
 * must already be set.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogInputMsg_ViewBinding implements Unbinder {
  private DialogInputMsg target;

  @UiThread
  public DialogInputMsg_ViewBinding(DialogInputMsg target) {
    // The window's decor view is the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogInputMsg_ViewBinding(DialogInputMsg target, View source) {
    this.target = target;

    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogInputMsg target = this.target;
    // Throws on a repeated unbind, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.txtCancel = null;
    target.txtConfirm = null;
  }
}
