/*
 * Wires the nine views of a repair-order device row to its holder fields by id and later releases
 * them. The constructor runs on the UI thread with the inflated row; every lookup is required, so
 * a missing id or a wrong view type stops construction with an exception naming the field. unbind
 * nulls the holder's fields and its own target, and a second call throws.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class PhoneMaintain_OrderDetail_Repair_item_Adapter$ViewHolder_ViewBinding implements Unbinder {
    private PhoneMaintain_OrderDetail_Repair_item_Adapter.ViewHolder target;

    @UiThread
    public PhoneMaintain_OrderDetail_Repair_item_Adapter$ViewHolder_ViewBinding(PhoneMaintain_OrderDetail_Repair_item_Adapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_item_adapter_myorder_title, "field 'tvTitle'", TextView.class);
        // The serial-number view is stored in the field tvDescribe; the field name and the id
        // differ.
        viewHolder.tvDescribe = Utils.findRequiredViewAsType(view, R.id.tv_serial_num, "field 'tvDescribe'", TextView.class);
        viewHolder.tvPiece = Utils.findRequiredViewAsType(view, R.id.tv_item_adapter_myorder_piece, "field 'tvPiece'", TextView.class);
        viewHolder.tvSum = Utils.findRequiredViewAsType(view, R.id.tv_item_adapter_myorder_sum, "field 'tvSum'", TextView.class);
        // The divider is kept as a plain View, so only its presence is checked, not its type.
        viewHolder.line = Utils.findRequiredView(view, R.id.v_item_adapter_myorder_line, "field 'line'");
        viewHolder.imgIcon = Utils.findRequiredViewAsType(view, R.id.img_item_adapter_myorder_icon, "field 'imgIcon'", ImageView.class);
        viewHolder.tvIsRepair = Utils.findRequiredViewAsType(view, R.id.tv_is_repair, "field 'tvIsRepair'", TextView.class);
        viewHolder.tvProblem = Utils.findRequiredViewAsType(view, R.id.tv_problem, "field 'tvProblem'", TextView.class);
        viewHolder.rlProblem = Utils.findRequiredViewAsType(view, R.id.rl_problem, "field 'rlProblem'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PhoneMaintain_OrderDetail_Repair_item_Adapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Target is cleared first so that a repeated unbind falls through to the exception
            // instead of clearing twice.
            this.target = null;
            viewHolder.tvTitle = null;
            viewHolder.tvDescribe = null;
            viewHolder.tvPiece = null;
            viewHolder.tvSum = null;
            viewHolder.line = null;
            viewHolder.imgIcon = null;
            viewHolder.tvIsRepair = null;
            viewHolder.tvProblem = null;
            viewHolder.rlProblem = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
