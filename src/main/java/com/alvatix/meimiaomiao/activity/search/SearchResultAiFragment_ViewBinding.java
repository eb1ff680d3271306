/*
 * Binds the fragment's RecyclerView and empty-state NestedScrollView into its fields and clears
 * them in unbind. Because unbind nulls the target first, a second call throws.
 */
package com.alvatix.meimiaomiao.activity.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SearchResultAiFragment_ViewBinding implements Unbinder {
  private SearchResultAiFragment target;

  @UiThread
  public SearchResultAiFragment_ViewBinding(SearchResultAiFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is not under source, so the fragment's layout must contain both
    // views.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_searchresult_product, "field 'rvProduct'", RecyclerView.class);
    target.svEmptyPlaceholder = Utils.findRequiredViewAsType(source, R.id.sv_empty_placeholder, "field 'svEmptyPlaceholder'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProduct = null;
    target.svEmptyPlaceholder = null;
  }
}
