/*
 * Wires the picture view and the delete icon of one picture cell into a
 * SocialPatientPicAdapter.ViewHolder, and unbind nulls both fields again.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialPatientPicAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SocialPatientPicAdapter.ViewHolder target;

    @UiThread
    public SocialPatientPicAdapter$ViewHolder_ViewBinding(SocialPatientPicAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // The field named delete is bound to R.id.img_delete.
        target.delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'delete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialPatientPicAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.delete = null;
    }
}
