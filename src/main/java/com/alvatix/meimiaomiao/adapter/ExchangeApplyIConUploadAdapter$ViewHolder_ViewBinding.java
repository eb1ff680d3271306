/*
 * Connects the row holder's add/photo image and its delete marker to the matching views in the
 * inflated row, and releases those references again on unbind.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ExchangeApplyIConUploadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeApplyIConUploadAdapter.ViewHolder target;

  @UiThread
  public ExchangeApplyIConUploadAdapter$ViewHolder_ViewBinding(
      ExchangeApplyIConUploadAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not an
    // ImageView; the quoted field name appears in that error message.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_item_exchange_apply_iocn, "field 'imgIcon'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_item_exchange_apply_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeApplyIConUploadAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.imgDelete = null;
  }
}
