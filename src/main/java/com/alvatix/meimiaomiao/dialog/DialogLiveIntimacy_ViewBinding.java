/*
 * Binds and releases the view fields of DialogLiveIntimacy for ButterKnife. The constructor looks
 * up each annotated view by id in a root view and assigns it to the dialog's fields. unbind clears
 * the same fields so the dialog no longer holds its views.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.IntimacyView;
import com.alvatix.meimiaomiao.widget.ProgressView;

public class DialogLiveIntimacy_ViewBinding implements Unbinder {

  private DialogLiveIntimacy target;

  @UiThread
  public DialogLiveIntimacy_ViewBinding(DialogLiveIntimacy target) {
    // With no root given, the dialog window's decor view is searched, so the window must already
    // have its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogLiveIntimacy_ViewBinding(DialogLiveIntimacy target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type; the quoted name
    // identifies the field in that error.
    target.txtIntimacyTitle = Utils.findRequiredViewAsType(source, R.id.txt_intimacy_title, "field 'txtIntimacyTitle'", TextView.class);
    target.imgDoubt = Utils.findRequiredViewAsType(source, R.id.img_doubt, "field 'imgDoubt'", ImageView.class);
    target.txtCurrentIntimacy = Utils.findRequiredViewAsType(source, R.id.txt_current_intimacy, "field 'txtCurrentIntimacy'", TextView.class);
    target.txtCurrentLimit = Utils.findRequiredViewAsType(source, R.id.txt_current_limit, "field 'txtCurrentLimit'", TextView.class);
    target.leftIntimacy = Utils.findRequiredViewAsType(source, R.id.left_intimacy, "field 'leftIntimacy'", IntimacyView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressView.class);
    target.txtRightNum = Utils.findRequiredViewAsType(source, R.id.txt_right_num, "field 'txtRightNum'", TextView.class);
    target.rightIntimacy = Utils.findRequiredViewAsType(source, R.id.right_intimacy, "field 'rightIntimacy'", IntimacyView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogLiveIntimacy target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIntimacyTitle = null;
    target.imgDoubt = null;
    target.txtCurrentIntimacy = null;
    target.txtCurrentLimit = null;
    target.leftIntimacy = null;
    target.progressBar = null;
    target.txtRightNum = null;
    target.rightIntimacy = null;
    target.recycler = null;
    target.linearlayout = null;
  }
}
