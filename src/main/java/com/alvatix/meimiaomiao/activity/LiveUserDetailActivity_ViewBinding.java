/*
 * Binds the toolbar and recycler fields of LiveUserDetailActivity to views found by id, either in
 * the activity's decor view or in a given root view, and clears them again on unbind.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class LiveUserDetailActivity_ViewBinding implements Unbinder {
  private LiveUserDetailActivity target;

  @UiThread
  public LiveUserDetailActivity_ViewBinding(LiveUserDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveUserDetailActivity_ViewBinding(LiveUserDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveUserDetailActivity target = this.target;
    // unbind may run only once; after the first call target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycler = null;
  }
}
