/*
 * Fills DialogCommodityDetailUnAuth's four view fields by id from a root view and clears them in
 * unbind. The dialog's onCreate creates it through ButterKnife.bind once its layout is set.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogCommodityDetailUnAuth_ViewBinding implements Unbinder {
  private DialogCommodityDetailUnAuth target;

  @UiThread
  public DialogCommodityDetailUnAuth_ViewBinding(DialogCommodityDetailUnAuth target) {
    // Searches from the window's decor view, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCommodityDetailUnAuth_ViewBinding(DialogCommodityDetailUnAuth target,
      View source) {
    this.target = target;

    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
    // The dialog's txtContent field is bound to tv_authConfirm_txt, so the field name does not
    // match the id.
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.tv_authConfirm_txt, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCommodityDetailUnAuth target = this.target;
    // Calling unbind a second time throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConnect = null;
    target.txtCancel = null;
    target.txtConfirm = null;
    target.txtContent = null;
  }
}
