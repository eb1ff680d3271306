/*
 * Finds the picture view and the delete-icon view of a problem-picture cell, assigns them to the
 * holder, and sets them to null on unbind. Both lookups are required, so a layout missing either
 * id fails when the holder is built.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class AfterSaleEditProblemPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AfterSaleEditProblemPicAdapter.ViewHolder target;

  @UiThread
  public AfterSaleEditProblemPicAdapter$ViewHolder_ViewBinding(
      AfterSaleEditProblemPicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleEditProblemPicAdapter.ViewHolder target = this.target;
    // The target doubles as the live flag, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delete = null;
  }
}
