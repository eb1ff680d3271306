/*
 * Wires the six views of one row of the unused-item list into a SocialMyUnUsedAdapter.ViewHolder,
 * and clears them again later. The constructor looks up each view by resource id inside the row
 * view and casts it to the field's type. unbind nulls the same fields, and it is only valid once,
 * after the constructor has run.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialMyUnUsedAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SocialMyUnUsedAdapter.ViewHolder target;

    @UiThread
    public SocialMyUnUsedAdapter$ViewHolder_ViewBinding(SocialMyUnUsedAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // If the id is missing or the view has another type, the lookup throws, and the quoted
        // field name shows which binding failed.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
        target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialMyUnUsedAdapter.ViewHolder target = this.target;
        // The first call nulls target, so a second call fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.txtTitle = null;
        target.txtPrice = null;
        target.txtLocation = null;
        target.btnDelete = null;
        target.btnEdit = null;
    }
}
