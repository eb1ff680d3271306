/*
 * Binds the name, total-price, unit-price and check-icon views of a DialogPlantAdapter.ViewHolder
 * by id, with the name view typed as AutofitTextView. Each lookup fails at construction if its id
 * is absent or the view has another type. unbind clears target and all four fields and throws if
 * called again.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

public class DialogPlantAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogPlantAdapter.ViewHolder target;

  @UiThread
  public DialogPlantAdapter$ViewHolder_ViewBinding(DialogPlantAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AutofitTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtUnitPrice = Utils.findRequiredViewAsType(source, R.id.txt_unit_price, "field 'txtUnitPrice'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPlantAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind call fail the check above.
    this.target = null;

    target.txtName = null;
    target.txtPrice = null;
    target.txtUnitPrice = null;
    target.img = null;
  }
}
