/*
 * Binds the delete text button of DialogDeleteOutStock to its field by ID and clears it on unbind.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogDeleteOutStock_ViewBinding implements Unbinder {
  private DialogDeleteOutStock target;

  @UiThread
  public DialogDeleteOutStock_ViewBinding(DialogDeleteOutStock target) {
    // The decor view of the dialog window is the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogDeleteOutStock_ViewBinding(DialogDeleteOutStock target, View source) {
    this.target = target;

    // Throws if txt_delete is missing or is not a TextView.
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'txtDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogDeleteOutStock target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDelete = null;
  }
}
