/*
 * Binds eight view fields of SocialDrMomentActivity by id and clears them on unbind. The
 * one-argument constructor searches from the window's decor view, each lookup throws if a view is
 * missing or of the wrong type, and unbind succeeds only once.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SocialDrMomentActivity_ViewBinding implements Unbinder {
  private SocialDrMomentActivity target;

  @UiThread
  public SocialDrMomentActivity_ViewBinding(SocialDrMomentActivity target) {
    // The decor view covers the whole window, so every id in the activity's layout can be reached
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialDrMomentActivity_ViewBinding(SocialDrMomentActivity target, View source) {
    this.target = target;

    // The field description strings appear in the exception message when a lookup fails.
    target.txtSend = Utils.findRequiredViewAsType(source, R.id.txt_send, "field 'txtSend'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llEmptyDr = Utils.findRequiredViewAsType(source, R.id.ll_empty_dr, "field 'llEmptyDr'", LinearLayout.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.llEmptyMine = Utils.findRequiredViewAsType(source, R.id.ll_empty_mine, "field 'llEmptyMine'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The swipe field expects a SmartRefreshLayout, so any other view type under this id fails the
    // type check.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialDrMomentActivity target = this.target;
    // Guards against a second unbind, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSend = null;
    target.toolbar = null;
    target.llEmptyDr = null;
    target.btnSend = null;
    target.llEmptyMine = null;
    target.recycler = null;
    target.swipe = null;
    target.txtTitle = null;
  }
}
