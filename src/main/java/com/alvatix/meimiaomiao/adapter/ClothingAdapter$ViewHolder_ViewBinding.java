/*
 * Attaches a ClothingAdapter.ViewHolder to the group name text and the nested option list in its
 * row. Each view is looked up by id when ButterKnife.bind runs, and unbind nulls both fields once.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ClothingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClothingAdapter.ViewHolder target;

  @UiThread
  public ClothingAdapter$ViewHolder_ViewBinding(ClothingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    // The nested list must be a RecyclerView, or findRequiredViewAsType throws with 'rvItem' in
    // the message.
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_clothing_item, "field 'rvItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClothingAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rvItem = null;
  }
}
