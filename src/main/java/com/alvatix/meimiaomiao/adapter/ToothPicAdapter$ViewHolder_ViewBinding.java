/*
 * Finds the img and img_delete ImageViews inside a ToothPicAdapter.ViewHolder row by id and stores
 * them in the holder's img and delete fields. unbind() nulls both fields and the stored target,
 * and throws IllegalStateException if it is called again.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ToothPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ToothPicAdapter.ViewHolder target;

  @UiThread
  public ToothPicAdapter$ViewHolder_ViewBinding(ToothPicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToothPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delete = null;
  }
}
