/*
 * Connects AttentionStudyFragment's four view fields (the refresh layout, the list, the empty
 * container and its text) to views found by id under the given root, and clears them on unbind.
 * The constructor throws if any id is absent or has the wrong view type. unbind may run only once.
 */
package com.alvatix.meimiaomiao.module.study.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AttentionStudyFragment_ViewBinding implements Unbinder {
  private AttentionStudyFragment target;

  @UiThread
  public AttentionStudyFragment_ViewBinding(AttentionStudyFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the exception thrown when the lookup fails.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionStudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes a second unbind call fail the null check
    // above.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerList = null;
    target.llEmpty = null;
    target.tvContent = null;
  }
}
