/*
 * Binds DialogSelectPatient's annotated views for ButterKnife: it finds each view by id under the
 * given root, assigns it to the dialog's package-private field, and unbind clears the fields.
 * ButterKnife.bind(dialog) in onCreate uses the two-argument constructor with the window's decor
 * view as root.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogSelectPatient_ViewBinding implements Unbinder {
  private DialogSelectPatient target;

  @UiThread
  public DialogSelectPatient_ViewBinding(DialogSelectPatient target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSelectPatient_ViewBinding(DialogSelectPatient target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // linearLayout is the panel that the show and dismiss animations move.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectPatient target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtCancel = null;
    target.recycler = null;
    target.linearLayout = null;
  }
}
