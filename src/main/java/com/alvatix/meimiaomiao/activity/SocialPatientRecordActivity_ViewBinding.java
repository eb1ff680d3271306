/*
 * Binds each view field of SocialPatientRecordActivity from a source view and clears the fields
 * again in unbind. The one-argument constructor uses the activity's decor view as the source.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SocialPatientRecordActivity_ViewBinding implements Unbinder {
    private SocialPatientRecordActivity target;

    @UiThread
    public SocialPatientRecordActivity_ViewBinding(SocialPatientRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocialPatientRecordActivity_ViewBinding(SocialPatientRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the id is missing from
        // the layout or the view has a different type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SocialPatientRecordActivity target = this.target;
        // The target is cleared first, so a second unbind call throws instead of writing null into
        // a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recycler = null;
        target.llEmpty = null;
        target.swipe = null;
        target.imgEmpty = null;
        target.txtEmpty = null;
    }
}
