/*
 * Fills the three view fields of LiveFollowListActivity from its layout by resource id; a missing
 * id or a wrong view class makes the constructor throw and name the field. No listeners are
 * attached, so unbind() only nulls the fields after clearing target, and a second unbind() throws.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class LiveFollowListActivity_ViewBinding implements Unbinder {
  private LiveFollowListActivity target;

  @UiThread
  public LiveFollowListActivity_ViewBinding(LiveFollowListActivity target) {
    // With one argument the window's decor view is the search root, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveFollowListActivity_ViewBinding(LiveFollowListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFollowListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycler = null;
    target.imgEmpty = null;
  }
}
