/*
 * Holds ButterKnife bindings for LiveMainActivity: it looks up the four required views by id in
 * the constructor and nulls them again in unbind.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveMainActivity_ViewBinding implements Unbinder {
  private LiveMainActivity target;

  @UiThread
  public LiveMainActivity_ViewBinding(LiveMainActivity target) {
    // Uses the window's decor view as the search root, so the views must already be in the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveMainActivity_ViewBinding(LiveMainActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type, instead of leaving
    // the field null.
    target.txtFollow = Utils.findRequiredViewAsType(source, R.id.txt_follow, "field 'txtFollow'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFollow = null;
    target.toolbar = null;
    target.recycler = null;
    target.swipe = null;
  }
}
