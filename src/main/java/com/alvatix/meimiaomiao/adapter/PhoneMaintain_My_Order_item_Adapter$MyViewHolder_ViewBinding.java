/*
 * Binds the three views of an order-list row holder and later releases them. The constructor looks
 * up each view by id in the inflated row and stores it on the holder. unbind nulls those fields
 * once and throws if it is called a second time.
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

public class PhoneMaintain_My_Order_item_Adapter$MyViewHolder_ViewBinding implements Unbinder {
    private PhoneMaintain_My_Order_item_Adapter.MyViewHolder target;

    @UiThread
    public PhoneMaintain_My_Order_item_Adapter$MyViewHolder_ViewBinding(PhoneMaintain_My_Order_item_Adapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // Each lookup is required, so a missing id or a view of another type throws during
        // construction, with the quoted field name in the message.
        myViewHolder.imgView = Utils.findRequiredViewAsType(view, R.id.img_item_order, "field 'imgView'", ImageView.class);
        myViewHolder.tvIsRepair = Utils.findRequiredViewAsType(view, R.id.tv_is_repair, "field 'tvIsRepair'", TextView.class);
        myViewHolder.rlItem = Utils.findRequiredViewAsType(view, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PhoneMaintain_My_Order_item_Adapter.MyViewHolder myViewHolder = this.target;
        if (myViewHolder != null) {
            // Clearing target before the fields means a repeated unbind reaches the exception
            // below instead of clearing twice.
            this.target = null;
            myViewHolder.imgView = null;
            myViewHolder.tvIsRepair = null;
            myViewHolder.rlItem = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
