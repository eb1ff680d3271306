/*
 * Binds each view field of SocialPatientsRecordAdapter.ViewHolder to the view with the matching id
 * in an inflated record row, and clears those fields on unbind. The constructor fills all eleven
 * fields in one pass. The fields are then used until unbind sets them back to null.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialPatientsRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null on unbind, and that null guards against a second unbind.
   */
  private SocialPatientsRecordAdapter.ViewHolder target;

  /**
   * Every lookup is required, so a missing id throws at once. Ten of the views are cast to their
   * field types; viewClick is fetched as a plain View with no cast.
   */
  @UiThread
  public SocialPatientsRecordAdapter$ViewHolder_ViewBinding(SocialPatientsRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtFee = Utils.findRequiredViewAsType(source, R.id.txt_fee, "field 'txtFee'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtApplyNum = Utils.findRequiredViewAsType(source, R.id.txt_apply_num, "field 'txtApplyNum'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.btnRed = Utils.findRequiredViewAsType(source, R.id.btn_red, "field 'btnRed'", TextView.class);
    target.imgStamp = Utils.findRequiredViewAsType(source, R.id.img_stamp, "field 'imgStamp'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rlDrList = Utils.findRequiredViewAsType(source, R.id.rl_dr_list, "field 'rlDrList'", RelativeLayout.class);
    target.viewClick = Utils.findRequiredView(source, R.id.view_click, "field 'viewClick'");
  }

  /**
   * Unbind nulls all eleven fields. A repeated call finds target null and throws
   * IllegalStateException, so it must run at most once.
   */
  @Override
  @CallSuper
  public void unbind() {
    SocialPatientsRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtFee = null;
    target.txtAddress = null;
    target.txtTime = null;
    target.txtApplyNum = null;
    target.txtStatus = null;
    target.btnRed = null;
    target.imgStamp = null;
    target.recycler = null;
    target.rlDrList = null;
    target.viewClick = null;
  }
}
