package com.alvatix.meimiaomiao.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

/**
 * Connects BrankNameActivity to a view tree. The constructor stores the required RecyclerView in
 * rvList and routes clicks on the back image to onClick through a debouncing listener. unbind
 * nulls the field, removes that listener and throws if called again.
 */
public class BrankNameActivity_ViewBinding implements Unbinder {
  private BrankNameActivity target;

  private View viewBack;

  @UiThread
  public BrankNameActivity_ViewBinding(BrankNameActivity target) {
    // Uses the window's decor view as the search root when only the activity is supplied.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrankNameActivity_ViewBinding(final BrankNameActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_brand_name_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_brandname_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrankNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    // Removing the listener drops the anonymous object holding the activity reference.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
