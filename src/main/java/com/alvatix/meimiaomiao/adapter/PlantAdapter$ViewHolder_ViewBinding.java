/*
 * Looks up the six views of a PlantAdapter.ViewHolder in the row view by id, with a type check,
 * and assigns them to its fields. unbind clears those fields and the target reference.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class PlantAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlantAdapter.ViewHolder target;

  @UiThread
  public PlantAdapter$ViewHolder_ViewBinding(PlantAdapter.ViewHolder target, View source) {
    this.target = target;

    // The call throws if the id is missing or the view has another type; the quoted field name is
    // used in that error message.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtUnit = Utils.findRequiredViewAsType(source, R.id.txt_unit, "field 'txtUnit'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlantAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.llInfo = null;
    target.txtPrice = null;
    target.txtUnit = null;
    target.card = null;
    target.txtInfo = null;
  }
}
