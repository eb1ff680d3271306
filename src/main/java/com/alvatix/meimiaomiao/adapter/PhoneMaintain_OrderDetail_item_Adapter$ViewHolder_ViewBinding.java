/*
 * Connects the nine views of a device row in the order detail list to its holder fields and
 * releases them again. The constructor finds each view by id in the inflated row, and every lookup
 * is required, so a missing id or a view of the wrong type throws with the field's name. unbind
 * clears the fields and the stored target, and calling it after that throws.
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

public class PhoneMaintain_OrderDetail_item_Adapter$ViewHolder_ViewBinding implements Unbinder {
    private PhoneMaintain_OrderDetail_item_Adapter.ViewHolder target;

    @UiThread
    public PhoneMaintain_OrderDetail_item_Adapter$ViewHolder_ViewBinding(PhoneMaintain_OrderDetail_item_Adapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_item_adapter_myorder_title, "field 'tvTitle'", TextView.class);
        // The serial-number view goes into tvDescribe; the field name does not follow the id.
        viewHolder.tvDescribe = Utils.findRequiredViewAsType(view, R.id.tv_serial_num, "field 'tvDescribe'", TextView.class);
        viewHolder.tvPiece = Utils.findRequiredViewAsType(view, R.id.tv_item_adapter_myorder_piece, "field 'tvPiece'", TextView.class);
        viewHolder.tvSum = Utils.findRequiredViewAsType(view, R.id.tv_item_adapter_myorder_sum, "field 'tvSum'", TextView.class);
        // Looked up as a plain View, so no cast or type check is applied to the divider.
        viewHolder.line = Utils.findRequiredView(view, R.id.v_item_adapter_myorder_line, "field 'line'");
        viewHolder.imgIcon = Utils.findRequiredViewAsType(view, R.id.img_item_adapter_myorder_icon, "field 'imgIcon'", ImageView.class);
        viewHolder.tvIsRepair = Utils.findRequiredViewAsType(view, R.id.tv_is_repair, "field 'tvIsRepair'", TextView.class);
        // The field keeps its spelling tvProbelm, which the holder declares under the same name.
        viewHolder.tvProbelm = Utils.findRequiredViewAsType(view, R.id.tv_problem, "field 'tvProbelm'", TextView.class);
        viewHolder.rlProblem = Utils.findRequiredViewAsType(view, R.id.rl_problem, "field 'rlProblem'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PhoneMaintain_OrderDetail_item_Adapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Nulling target first means a second unbind finds it null and throws.
            this.target = null;
            viewHolder.tvTitle = null;
            viewHolder.tvDescribe = null;
            viewHolder.tvPiece = null;
            viewHolder.tvSum = null;
            viewHolder.line = null;
            viewHolder.imgIcon = null;
            viewHolder.tvIsRepair = null;
            viewHolder.tvProbelm = null;
            viewHolder.rlProblem = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
