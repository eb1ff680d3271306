/*
 * ButterKnife binder for BrandIndexFragment. The constructor looks up the three annotated views in
 * source and stores them in the fragment's fields, and unbind clears those fields along with its
 * own reference to the fragment.
 */
package com.alvatix.meimiaomiao.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class BrandIndexFragment_ViewBinding implements Unbinder {
  private BrandIndexFragment target;

  @UiThread
  public BrandIndexFragment_ViewBinding(BrandIndexFragment target, View source) {
    this.target = target;

    // The field description text is used in the exception ButterKnife throws when the id is absent
    // or the view has a different type.
    target.rvText = Utils.findRequiredViewAsType(source, R.id.rv_brand_index_text, "field 'rvText'", RecyclerView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_brand_index_show, "field 'tvShow'", TextView.class);
    target.llIndex = Utils.findRequiredViewAsType(source, R.id.ll_brand_index_index, "field 'llIndex'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandIndexFragment target = this.target;
    // Clearing target first turns any repeated unbind into an exception instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvText = null;
    target.tvShow = null;
    target.llIndex = null;
  }
}
