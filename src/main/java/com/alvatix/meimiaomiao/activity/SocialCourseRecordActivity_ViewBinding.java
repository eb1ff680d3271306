/*
 * Binds SocialCourseRecordActivity's toolbar, recycler, ll_empty and swipe fields to their views
 * and clears them again. Without a supplied root, the lookups search the activity's window decor
 * view, so its content view must already be set. unbind() detaches the activity first, so a second
 * call throws instead of clearing twice.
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

public class SocialCourseRecordActivity_ViewBinding implements Unbinder {
  private SocialCourseRecordActivity target;

  @UiThread
  public SocialCourseRecordActivity_ViewBinding(SocialCourseRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialCourseRecordActivity_ViewBinding(SocialCourseRecordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // for example if swipe is not a SmartRefreshLayout.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialCourseRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity must not use them afterwards.
    target.toolbar = null;
    target.recycler = null;
    target.llEmpty = null;
    target.swipe = null;
  }
}
