/*
 * Connects ModifyPwdSettingActivity to its layout. It assigns the back icon, the three password
 * fields and the confirm button. The back icon and the confirm button also get debouncing
 * listeners that call target.onClick. unbind clears the fields and listeners and fails if called
 * twice.
 */
package com.alvatix.meimiaomiao.module.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ModifyPwdSettingActivity_ViewBinding implements Unbinder {
    private ModifyPwdSettingActivity target;

    /**
     * Holds the two clickable views only so unbind can detach their listeners.
     */
    private View viewBack;
    private View viewSure;

    @UiThread
    public ModifyPwdSettingActivity_ViewBinding(ModifyPwdSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPwdSettingActivity_ViewBinding(final ModifyPwdSettingActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is looked up once and used both as the imgBack field and as a click
        // source. castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.img_modifypwdsetting_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_modifypwdsetting_back, "field 'imgBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three EditTexts have no listeners. The activity only reads their text when the
        // confirm button is pressed.
        target.etOldpwd = Utils.findRequiredViewAsType(source, R.id.et_modifypwdsetting_oldpwd, "field 'etOldpwd'", EditText.class);
        target.etNewpwd = Utils.findRequiredViewAsType(source, R.id.et_modifypwdsetting_newpwd, "field 'etNewpwd'", EditText.class);
        target.etSurepwd = Utils.findRequiredViewAsType(source, R.id.et_modifypwdsetting_surepwd, "field 'etSurepwd'", EditText.class);
        // The confirm button is typed as Button, and its clicks trigger validation and the request
        // in the activity.
        view = Utils.findRequiredView(source, R.id.btn_modifypwdsetting_sure, "field 'btnSure' and method 'onClick'");
        target.btnSure = Utils.castView(view, R.id.btn_modifypwdsetting_sure, "field 'btnSure'", Button.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Takes a local copy and nulls the field first, so a second unbind throws at the check.
        ModifyPwdSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all five view fields on the activity.
        target.imgBack = null;
        target.etOldpwd = null;
        target.etNewpwd = null;
        target.etSurepwd = null;
        target.btnSure = null;

        // The listeners capture target, so they are removed before the view references are
        // dropped.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
