/*
 * Looks up the four views of an EngineerHistoryActivity by id and stores them in its fields.
 * unbind nulls those fields and may run only once.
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

public class EngineerHistoryActivity_ViewBinding implements Unbinder {
  private EngineerHistoryActivity target;

  @UiThread
  public EngineerHistoryActivity_ViewBinding(EngineerHistoryActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerHistoryActivity_ViewBinding(EngineerHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing or
    // has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerHistoryActivity target = this.target;
    // The nulled target marks the bindings as cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycler = null;
    target.llEmpty = null;
    target.swipe = null;
  }
}
