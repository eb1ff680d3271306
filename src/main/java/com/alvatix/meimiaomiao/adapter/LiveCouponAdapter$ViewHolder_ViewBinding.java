/*
 * Binds and releases the three views of a LiveCouponAdapter.ViewHolder. The constructor finds the
 * background image and the two auto-fit price and requirement text views inside the item's root
 * view and stores them in the holder's fields. unbind sets those fields back to null and drops the
 * holder reference.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

public class LiveCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveCouponAdapter.ViewHolder target;

  /**
   * Utils.findRequiredViewAsType fails at once if an id is absent from the item layout or has a
   * different view type, so a layout change surfaces here rather than at first use.
   */
  @UiThread
  public LiveCouponAdapter$ViewHolder_ViewBinding(LiveCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", AutofitTextView.class);
    target.txtRequest = Utils.findRequiredViewAsType(source, R.id.txt_request, "field 'txtRequest'", AutofitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCouponAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.txtPrice = null;
    target.txtRequest = null;
  }
}
