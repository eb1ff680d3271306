/*
 * Connects PatientCommentActivity's four view fields to the views with matching ids under a root
 * view, and clears them again on unbind.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PatientCommentActivity_ViewBinding implements Unbinder {
  private PatientCommentActivity target;

  @UiThread
  public PatientCommentActivity_ViewBinding(PatientCommentActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientCommentActivity_ViewBinding(PatientCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and names the field
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientCommentActivity target = this.target;
    // A second unbind throws because target is dropped on the first call; the fields are nulled so
    // the views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycler = null;
    target.llEmpty = null;
    target.swipe = null;
  }
}
