package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

/**
 * Wires BrandIndexActivity to a view tree. The constructor finds the required grid, popup TextView
 * and letter strip by id and stores them in the activity's fields. It routes clicks on the back
 * image to onClick through a debouncing listener. unbind clears the fields and that listener and
 * may be called only once.
 */
public class BrandIndexActivity_ViewBinding implements Unbinder {
  private BrandIndexActivity target;

  private View viewBack;

  @UiThread
  public BrandIndexActivity_ViewBinding(BrandIndexActivity target) {
    // The window's decor view serves as the root for the id lookups when only the activity is
    // given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandIndexActivity_ViewBinding(final BrandIndexActivity target, View source) {
    this.target = target;

    View view;
    target.rvText = Utils.findRequiredViewAsType(source, R.id.rv_brand_index_text, "field 'rvText'", RecyclerView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_brand_index_show, "field 'tvShow'", TextView.class);
    target.llIndex = Utils.findRequiredViewAsType(source, R.id.ll_brand_index_index, "field 'llIndex'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_brandindex_back, "method 'onClick'");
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
    BrandIndexActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvText = null;
    target.tvShow = null;
    target.llIndex = null;

    // Clearing the listener releases the anonymous object that captures the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
