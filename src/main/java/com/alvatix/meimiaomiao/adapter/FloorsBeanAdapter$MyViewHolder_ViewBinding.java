/*
 * Binds the five floor image slots of a FloorsBeanAdapter.MyViewHolder by view id when
 * constructed, and nulls them in unbind. The holder reference is dropped on the first unbind, so a
 * second call throws.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class FloorsBeanAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FloorsBeanAdapter.MyViewHolder target;

  @UiThread
  public FloorsBeanAdapter$MyViewHolder_ViewBinding(FloorsBeanAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not an ImageView.
    target.imgLeft1 = Utils.findRequiredViewAsType(source, R.id.img_left_1, "field 'imgLeft1'", ImageView.class);
    target.imgRight2 = Utils.findRequiredViewAsType(source, R.id.img_right_2, "field 'imgRight2'", ImageView.class);
    target.imgRight5 = Utils.findRequiredViewAsType(source, R.id.img_right_5, "field 'imgRight5'", ImageView.class);
    target.imgRight3 = Utils.findRequiredViewAsType(source, R.id.img_right_3, "field 'imgRight3'", ImageView.class);
    target.imgRight4 = Utils.findRequiredViewAsType(source, R.id.img_right_4, "field 'imgRight4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloorsBeanAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // target was cleared before these fields are nulled, so the binding no longer holds the
    // holder.
    target.imgLeft1 = null;
    target.imgRight2 = null;
    target.imgRight5 = null;
    target.imgRight3 = null;
    target.imgRight4 = null;
  }
}
