/*
 * Binds the order adapter's view holder to its item view: the constructor finds the image view by
 * id and stores it in the holder's imgIcon, and unbind() drops that reference.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class AdapterNewMyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdapterNewMyOrderAdapter.ViewHolder target;

  @UiThread
  public AdapterNewMyOrderAdapter$ViewHolder_ViewBinding(AdapterNewMyOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_item_order, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterNewMyOrderAdapter.ViewHolder target = this.target;
    // Unbinding works once; a second call finds target already null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
  }
}
