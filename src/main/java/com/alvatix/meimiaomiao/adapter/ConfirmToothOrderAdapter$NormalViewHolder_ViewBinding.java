/*
 * Binds the seven view fields of ConfirmToothOrderAdapter.NormalViewHolder to children of the
 * item_confirm_tooth_order row and clears them on unbind. ButterKnife.bind in the holder's
 * constructor creates it, once for each holder created.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.ToothView;

public class ConfirmToothOrderAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ConfirmToothOrderAdapter.NormalViewHolder target;

  @UiThread
  public ConfirmToothOrderAdapter$NormalViewHolder_ViewBinding(ConfirmToothOrderAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", LinearLayout.class);
    // viewIndicator is a plain View field, so this uses findRequiredView. It still throws when the
    // id is missing, but it does no cast.
    target.viewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
    target.txtToothNum = Utils.findRequiredViewAsType(source, R.id.txt_tooth_num, "field 'txtToothNum'", TextView.class);
    target.toothview = Utils.findRequiredViewAsType(source, R.id.toothview, "field 'toothview'", ToothView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmToothOrderAdapter.NormalViewHolder target = this.target;
    // Clearing this.target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtNum = null;
    target.info = null;
    target.viewIndicator = null;
    target.txtToothNum = null;
    target.toothview = null;
    target.txtPrice = null;
  }
}
