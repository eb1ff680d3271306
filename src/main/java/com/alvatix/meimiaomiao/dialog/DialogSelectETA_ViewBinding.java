/*
 * Connects DialogSelectETA's five view fields to views in its window and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches the
 * given view. Each lookup throws if the id is missing or the view has another type. unbind sets
 * every field back to null and drops the target, so a second call throws IllegalStateException.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogSelectETA_ViewBinding implements Unbinder {
    private DialogSelectETA target;

    @UiThread
    public DialogSelectETA_ViewBinding(DialogSelectETA target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogSelectETA_ViewBinding(DialogSelectETA target, View source) {
        this.target = target;

        target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
        target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
        target.recyclerDate = Utils.findRequiredViewAsType(source, R.id.recycler_date, "field 'recyclerDate'", RecyclerView.class);
        target.recyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'recyclerTime'", RecyclerView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is nulled, so the views can still be
        // cleared after the guard has marked this binding as used.
        DialogSelectETA target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtCancel = null;
        target.txtConfirm = null;
        target.recyclerDate = null;
        target.recyclerTime = null;
        target.linearLayout = null;
    }
}
