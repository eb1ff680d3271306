/*
 * Attaches a ClientServiceAdapter.ViewHolder to the two text views in its row and can later detach
 * them. ButterKnife.bind in the holder reaches this constructor, which looks up each view by
 * resource id and stores it in the holder's fields. unbind nulls those fields and the held
 * reference, and it may run only once.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ClientServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClientServiceAdapter.ViewHolder target;

  @UiThread
  public ClientServiceAdapter$ViewHolder_ViewBinding(ClientServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the inflated row or the view is not a
    // TextView, and the quoted field name appears in that error.
    target.tvClient = Utils.findRequiredViewAsType(source, R.id.tv_item_client_service_client, "field 'tvClient'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_item_client_service_service, "field 'tvService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientServiceAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views, so the binding no longer holds the holder even
    // though the fields are reset afterwards.
    this.target = null;

    target.tvClient = null;
    target.tvService = null;
  }
}
