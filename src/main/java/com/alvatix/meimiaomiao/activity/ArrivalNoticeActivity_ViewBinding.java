/*
 * Finds each view of ArrivalNoticeActivity by id under a source view and assigns it to the
 * matching field, then sets those fields back to null on unbind. The one-argument constructor uses
 * the window's decor view as the source. Utils.findRequiredViewAsType fails, naming the quoted
 * field, when a view is missing or has another type.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.alvatix.meimiaomiao.R;

public class ArrivalNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  private ArrivalNoticeActivity target;

  @UiThread
  public ArrivalNoticeActivity_ViewBinding(ArrivalNoticeActivity target) {
    // Needs the activity's content already set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrivalNoticeActivity_ViewBinding(ArrivalNoticeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgAll = Utils.findRequiredViewAsType(source, R.id.img_all, "field 'imgAll'", ImageView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", Button.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CommonTabLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrivalNoticeActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgAll = null;
    target.llAll = null;
    target.btnDelete = null;
    target.btnClear = null;
    target.tab = null;
    target.recycler = null;
    target.llEmpty = null;
  }
}
