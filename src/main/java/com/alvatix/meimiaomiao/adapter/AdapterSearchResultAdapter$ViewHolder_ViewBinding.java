/*
 * Binds the search result adapter's view holder to its item view: the constructor finds the text
 * view by id into tvDrawable, and unbind() clears that field exactly once.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class AdapterSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdapterSearchResultAdapter.ViewHolder target;

  @UiThread
  public AdapterSearchResultAdapter$ViewHolder_ViewBinding(AdapterSearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDrawable = Utils.findRequiredViewAsType(source, R.id.tv_item_adapter_searchresult_adapter_drawable, "field 'tvDrawable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSearchResultAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrawable = null;
  }
}
