/*
 * Binds the search screen's views into fields of a StudySearchTwoActivity and sends clicks on the
 * back image and the cancel text to its onClick; unbind undoes all of it. The constructor looks up
 * each required view under the given root, casts it and stores it on the target. For the two
 * clickable views it also keeps its own reference so unbind can detach their listeners. Binding
 * has to happen before the activity reads these fields, and unbind works only once.
 */
package com.alvatix.meimiaomiao.module.study;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudySearchTwoActivity_ViewBinding implements Unbinder {
  private StudySearchTwoActivity target;

  private View view7f0a0562;

  private View view7f0a1156;

  @UiThread
  public StudySearchTwoActivity_ViewBinding(StudySearchTwoActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudySearchTwoActivity_ViewBinding(final StudySearchTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error that names this field and method when the id is missing, so
    // a layout mismatch fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_search_back, "field 'imgSearchBack' and method 'onClick'");
    target.imgSearchBack = Utils.castView(view, R.id.img_search_back, "field 'imgSearchBack'", ImageView.class);
    // Kept so unbind can still reach this view and remove its listener after the target's fields
    // are nulled.
    view7f0a0562 = view;
    // The debouncing listener ignores clicks that come in quick succession. Both clickable views
    // call the same target.onClick with the clicked view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onClick'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    view7f0a1156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudySearchTwoActivity target = this.target;
    // The target is copied to a local and the field is then cleared, so a second call to unbind
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearchBack = null;
    target.etSearchInput = null;
    target.tvSearchCancel = null;
    target.smartRefreshLayout = null;
    target.recyclerList = null;
    target.llEmpty = null;
    target.tvContent = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so a view that
    // outlives the binding no longer keeps the activity reachable.
    view7f0a0562.setOnClickListener(null);
    view7f0a0562 = null;
    view7f0a1156.setOnClickListener(null);
    view7f0a1156 = null;
  }
}
