/*
 * Connects a SocialStudyFilterTagAdapter.ViewHolder to its item view: the constructor finds the
 * R.id.txt TextView in the source view and stores it in the holder's txt field, and unbind clears
 * that field again. The target field records whether the binding is still live.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialStudyFilterTagAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SocialStudyFilterTagAdapter.ViewHolder target;

    @UiThread
    public SocialStudyFilterTagAdapter$ViewHolder_ViewBinding(SocialStudyFilterTagAdapter.ViewHolder target,
                                                              View source) {
        this.target = target;

        // findRequiredViewAsType throws if R.id.txt is missing from source or is not a TextView,
        // so a layout without that view fails here instead of leaving txt null.
        target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialStudyFilterTagAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt = null;
    }
}
