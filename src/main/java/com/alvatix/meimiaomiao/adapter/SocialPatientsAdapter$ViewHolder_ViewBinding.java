/*
 * Binds each view field of SocialPatientsAdapter.ViewHolder to the view with the matching id in an
 * inflated row, and clears those fields again on unbind. The constructor fills all eleven fields
 * in one pass. After that, the holder's fields stay usable until unbind sets them back to null.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialPatientsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. Unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private SocialPatientsAdapter.ViewHolder target;

  /**
   * Looks up each id under source and casts the view to the field's type. If an id is absent from
   * the layout, or a view has the wrong type, the lookup throws at once, so the item layout must
   * contain all eleven ids.
   */
  @UiThread
  public SocialPatientsAdapter$ViewHolder_ViewBinding(SocialPatientsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtFee = Utils.findRequiredViewAsType(source, R.id.txt_fee, "field 'txtFee'", TextView.class);
    target.txtRequest = Utils.findRequiredViewAsType(source, R.id.txt_request, "field 'txtRequest'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtApplyNum = Utils.findRequiredViewAsType(source, R.id.txt_apply_num, "field 'txtApplyNum'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.btnRed = Utils.findRequiredViewAsType(source, R.id.btn_red, "field 'btnRed'", TextView.class);
    target.btnGreen = Utils.findRequiredViewAsType(source, R.id.btn_green, "field 'btnGreen'", TextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.imgStamp = Utils.findRequiredViewAsType(source, R.id.img_stamp, "field 'imgStamp'", ImageView.class);
  }

  /**
   * Unbind nulls every field so the row's views are no longer referenced through the holder. It
   * may run only once: a second call finds target already null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SocialPatientsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtFee = null;
    target.txtRequest = null;
    target.txtAddress = null;
    target.txtTime = null;
    target.txtApplyNum = null;
    target.txtStatus = null;
    target.btnRed = null;
    target.btnGreen = null;
    target.llBtn = null;
    target.imgStamp = null;
  }
}
