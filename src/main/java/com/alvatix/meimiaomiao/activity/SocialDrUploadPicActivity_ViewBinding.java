/*
 * Connects SocialDrUploadPicActivity's annotated view fields to the views in its layout and
 * releases them again. The one-argument constructor searches the window's decor view, and each
 * lookup is required, failing if the id is missing or the view has the wrong type. unbind clears
 * the fields and may run once per binding.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialDrUploadPicActivity_ViewBinding implements Unbinder {
    private SocialDrUploadPicActivity target;

    @UiThread
    public SocialDrUploadPicActivity_ViewBinding(SocialDrUploadPicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocialDrUploadPicActivity_ViewBinding(SocialDrUploadPicActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtMaterialType = Utils.findRequiredViewAsType(source, R.id.txt_material_type, "field 'txtMaterialType'", TextView.class);
        target.recyclerPic = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerPic'", RecyclerView.class);
        target.btnPost = Utils.findRequiredViewAsType(source, R.id.btn_post, "field 'btnPost'", Button.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialDrUploadPicActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of touching the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.txtMaterialType = null;
        target.recyclerPic = null;
        target.btnPost = null;
        target.btnBack = null;
    }
}
