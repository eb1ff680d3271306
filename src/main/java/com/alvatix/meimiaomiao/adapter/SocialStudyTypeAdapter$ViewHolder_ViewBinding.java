/*
 * Connects a SocialStudyTypeAdapter.ViewHolder to its item view by finding the R.id.img ImageView
 * and the R.id.txt TextView in the source view; unbind clears both holder fields. The target field
 * shows whether the binding is still live.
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

public class SocialStudyTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SocialStudyTypeAdapter.ViewHolder target;

    @UiThread
    public SocialStudyTypeAdapter$ViewHolder_ViewBinding(SocialStudyTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, so the item layout
        // must contain both views.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialStudyTypeAdapter.ViewHolder target = this.target;
        // Unbinding twice throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.txt = null;
    }
}
