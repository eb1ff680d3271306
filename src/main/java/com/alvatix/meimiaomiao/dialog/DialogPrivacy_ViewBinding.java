/*
 * Butter Knife binding that fills DialogPrivacy's four @BindView TextViews by id and clears them
 * again on unbind. The one-argument constructor searches the dialog window's decor view, so it
 * only works after the content view has been set. findRequiredViewAsType throws if a view is
 * missing or has a different type.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogPrivacy_ViewBinding implements Unbinder {
  private DialogPrivacy target;

  @UiThread
  public DialogPrivacy_ViewBinding(DialogPrivacy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogPrivacy_ViewBinding(DialogPrivacy target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPrivacy target = this.target;
    // A second unbind() fails fast, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtContent = null;
    target.txtCancel = null;
    target.txtConfirm = null;
  }
}
