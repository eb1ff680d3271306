/*
 * Binds the views of DialogConfirmOrderSpec to its fields after its content view is set, and
 * clears them again on unbind. The constructor looks up each view by ID, and unbind nulls the same
 * fields in the same set.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogConfirmOrderSpec_ViewBinding implements Unbinder {
  private DialogConfirmOrderSpec target;

  @UiThread
  public DialogConfirmOrderSpec_ViewBinding(DialogConfirmOrderSpec target) {
    // With no root given, the search starts at the dialog window's decor view, so this must run
    // after setContentView or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogConfirmOrderSpec_ViewBinding(DialogConfirmOrderSpec target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view is not of the
    // stated class; the quoted field name goes into that error message.
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    target.txtTotalNum = Utils.findRequiredViewAsType(source, R.id.txt_total_num, "field 'txtTotalNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // The gap field is typed only as View, so it is looked up without a class check.
    target.gap = Utils.findRequiredView(source, R.id.gap, "field 'gap'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogConfirmOrderSpec target = this.target;
    // Nulling this.target first makes a second unbind call throw instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCancel = null;
    target.txtTotalNum = null;
    target.recycler = null;
    target.linearLayout = null;
    target.gap = null;
  }
}
