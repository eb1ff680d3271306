/*
 * Connects the four view fields of SocialDrAuthActivity to the views with the matching ids, and
 * clears them again in unbind. Each lookup names the field in its message, so a missing or
 * mistyped view can be traced to the field it belongs to.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialDrAuthActivity_ViewBinding implements Unbinder {
    private SocialDrAuthActivity target;

    @UiThread
    public SocialDrAuthActivity_ViewBinding(SocialDrAuthActivity target) {
        // When no source view is given, ids are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocialDrAuthActivity_ViewBinding(SocialDrAuthActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.txtRequest = Utils.findRequiredViewAsType(source, R.id.txt_request, "field 'txtRequest'", TextView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SocialDrAuthActivity target = this.target;
        // The target is set to null on the first unbind, so a second call throws instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is set to null so the activity no longer holds these views after unbinding.
        target.toolbar = null;
        target.editName = null;
        target.txtRequest = null;
        target.btn = null;
    }
}
