/*
 * Wires the eleven views of one patient-request row into a
 * SocialPatientsAcceptsAdapter.ViewHolder: texts for name, fee, request, address, time, applicant
 * count and status, the red and green action views, the button row and the stamp image. The
 * constructor finds and casts each view by id inside the row view. unbind nulls all eleven fields
 * and can run only once.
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

public class SocialPatientsAcceptsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SocialPatientsAcceptsAdapter.ViewHolder target;

    @UiThread
    public SocialPatientsAcceptsAdapter$ViewHolder_ViewBinding(
            SocialPatientsAcceptsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtFee = Utils.findRequiredViewAsType(source, R.id.txt_fee, "field 'txtFee'", TextView.class);
        target.txtRequest = Utils.findRequiredViewAsType(source, R.id.txt_request, "field 'txtRequest'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.txtApplyNum = Utils.findRequiredViewAsType(source, R.id.txt_apply_num, "field 'txtApplyNum'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
        // Both action views are looked up as TextView, matching the holder's field types, so any
        // TextView subclass in the layout satisfies the cast.
        target.btnRed = Utils.findRequiredViewAsType(source, R.id.btn_red, "field 'btnRed'", TextView.class);
        target.btnGreen = Utils.findRequiredViewAsType(source, R.id.btn_green, "field 'btnGreen'", TextView.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        // Requires R.id.img_stamp in the row layout; if it is missing, binding the whole row
        // throws.
        target.imgStamp = Utils.findRequiredViewAsType(source, R.id.img_stamp, "field 'imgStamp'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialPatientsAcceptsAdapter.ViewHolder target = this.target;
        // target is nulled on the first call, so a repeated unbind fails here.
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
