/*
 * Connects a SocialUnUsedAdapter.ViewHolder to its item view by finding the title, price and
 * location TextViews and the image ImageView by id and storing them in the holder; unbind sets all
 * four fields back to null. The binding keeps its target only until unbind, and a second unbind
 * throws IllegalStateException.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialUnUsedAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SocialUnUsedAdapter.ViewHolder target;

    @UiThread
    public SocialUnUsedAdapter$ViewHolder_ViewBinding(SocialUnUsedAdapter.ViewHolder target, View source) {
        this.target = target;

        // If any of the four ids is missing or belongs to a view of the wrong type, the
        // constructor throws and names the field in the message.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
        target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialUnUsedAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtPrice = null;
        target.txtLocation = null;
        target.img = null;
    }
}
