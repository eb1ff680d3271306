/*
 * Fills the dialog's @BindView fields from its view tree and can later clear them again. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. unbind is meant to be called once per binding.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogSelectFixDeviceType_ViewBinding implements Unbinder {
  private DialogSelectFixDeviceType target;

  @UiThread
  public DialogSelectFixDeviceType_ViewBinding(DialogSelectFixDeviceType target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSelectFixDeviceType_ViewBinding(DialogSelectFixDeviceType target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the field name
    // goes into the error message.
    target.imgOwnDevice = Utils.findRequiredViewAsType(source, R.id.img_own_device, "field 'imgOwnDevice'", ImageView.class);
    target.imgOthersDevice = Utils.findRequiredViewAsType(source, R.id.img_others_device, "field 'imgOthersDevice'", ImageView.class);
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    target.LinearLayout = Utils.findRequiredViewAsType(source, R.id.LinearLayout, "field 'LinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectFixDeviceType target = this.target;
    // A second unbind finds target already null and fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOwnDevice = null;
    target.imgOthersDevice = null;
    target.imgCancel = null;
    target.LinearLayout = null;
  }
}
