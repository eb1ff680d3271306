/*
 * Carries out the ButterKnife @BindView wiring for FixOwnListActivity. The constructor looks up
 * each annotated view by id under a root view, checks its type and stores it in the matching
 * activity field. unbind clears those fields again and marks the binding as used, so a second
 * unbind fails loudly. The binding holds no click listeners, because the activity sets them itself
 * in onCreate.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FixOwnListActivity_ViewBinding implements Unbinder {
  private FixOwnListActivity target;

  @UiThread
  public FixOwnListActivity_ViewBinding(FixOwnListActivity target) {
    // Uses the window's decor view as the root, so it only finds views after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FixOwnListActivity_ViewBinding(FixOwnListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type. The
    // quoted field description is used in that error message.
    target.imgProblem = Utils.findRequiredViewAsType(source, R.id.img_problem, "field 'imgProblem'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
    target.imgAll = Utils.findRequiredViewAsType(source, R.id.img_all, "field 'imgAll'", ImageView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixOwnListActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the guard above.
    this.target = null;

    target.imgProblem = null;
    target.toolbar = null;
    target.txtConfirm = null;
    target.imgAll = null;
    target.llAll = null;
    target.rlBottom = null;
    target.recycler = null;
    target.imgEmpty = null;
    target.txtEmpty = null;
    target.llEmpty = null;
    target.swipe = null;
  }
}
