/*
 * Binds an AddressAdminAdapter.ViewHolder to its row layout. The constructor looks up seven views
 * by resource id in the row view and stores them in the holder's fields. unbind later sets those
 * fields back to null. The constructor has to run before unbind, and unbind works once: a second
 * call finds the target already cleared and throws IllegalStateException.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

/**
 * Keeps the holder it filled so unbind can clear the same fields, and uses a null target to mark
 * the bindings as cleared.
 */
public class AddressAdminAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdminAdapter.ViewHolder target;

  @UiThread
  public AddressAdminAdapter$ViewHolder_ViewBinding(AddressAdminAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is missing or the view has
    // the wrong type, so the row layout must contain all seven ids.
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_item_addressadmin_receiver, "field 'tvReceive'", TextView.class);
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_addressadmin_phone, "field 'tvPhone'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_item_addressadmin_detail, "field 'tvDetail'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_item_address_admin_delete, "field 'llDelete'", LinearLayout.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_item_address_admin_edit, "field 'llEdit'", LinearLayout.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_item_addressadmin_default, "field 'cbDefault'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdminAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call stops at the null
    // check above.
    this.target = null;

    target.tvReceive = null;
    target.tvCertification = null;
    target.tvPhone = null;
    target.tvDetail = null;
    target.llDelete = null;
    target.llEdit = null;
    target.cbDefault = null;
  }
}
