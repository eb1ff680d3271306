/*
 * Connects the nine view fields of SocialDrAuthSuccessActivity to views looked up by id, and sets
 * them all back to null in unbind. The status screen depends on these fields: getAuthInfo writes
 * the returned name, title, phone and account into them and toggles the banner, notice and image.
 * The lookups run once, when the activity calls ButterKnife.bind after super.onCreate.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialDrAuthSuccessActivity_ViewBinding implements Unbinder {
    private SocialDrAuthSuccessActivity target;

    @UiThread
    public SocialDrAuthSuccessActivity_ViewBinding(SocialDrAuthSuccessActivity target) {
        // When no source view is given, lookups search the whole decor view of the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocialDrAuthSuccessActivity_ViewBinding(SocialDrAuthSuccessActivity target, View source) {
        // The target is kept so unbind can find the fields to clear.
        this.target = target;

        // The quoted field names appear only in the error raised when an id is missing or its view
        // has a different type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llSubmitSuccess = Utils.findRequiredViewAsType(source, R.id.ll_submit_success, "field 'llSubmitSuccess'", LinearLayout.class);
        target.txtInform = Utils.findRequiredViewAsType(source, R.id.txt_inform, "field 'txtInform'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
        target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
        target.txtAccount = Utils.findRequiredViewAsType(source, R.id.txt_account, "field 'txtAccount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SocialDrAuthSuccessActivity target = this.target;
        // A second unbind throws, because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is set to null before the fields are cleared, so the binding itself no longer
        // refers to the activity.
        this.target = null;

        // Each bound field is set to null so the activity stops referring to its views after
        // unbinding.
        target.toolbar = null;
        target.llSubmitSuccess = null;
        target.txtInform = null;
        target.img = null;
        target.btn = null;
        target.txtName = null;
        target.txtType = null;
        target.txtPhone = null;
        target.txtAccount = null;
    }
}
