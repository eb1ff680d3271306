/*
 * Assigns each bound view field of SocialAcceptsActivity from the view hierarchy and clears those
 * fields again in unbind. The one-argument constructor searches from the window's decor view;
 * findRequiredViewAsType looks up each id, casts the view to the field's type and uses the
 * description string to name the field when the lookup fails. unbind can run once, after which the
 * activity's view fields are null.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class SocialAcceptsActivity_ViewBinding implements Unbinder {
    private SocialAcceptsActivity target;

    @UiThread
    public SocialAcceptsActivity_ViewBinding(SocialAcceptsActivity target) {
        // Searching from the decor view finds ids anywhere in the window, so the layout must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocialAcceptsActivity_ViewBinding(SocialAcceptsActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here instead of
        // leaving a null field.
        target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
        target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txtSearch'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.txtRecord = Utils.findRequiredViewAsType(source, R.id.txt_record, "field 'txtRecord'", Button.class);
        target.txtHistory = Utils.findRequiredViewAsType(source, R.id.txt_history, "field 'txtHistory'", Button.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llPostPatient = Utils.findRequiredViewAsType(source, R.id.ll_post_patient, "field 'llPostPatient'", LinearLayout.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialAcceptsActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the activity's views be freed; code that uses them after unbind
        // sees null.
        target.txtLocation = null;
        target.llLocation = null;
        target.txtSearch = null;
        target.edit = null;
        target.recycler = null;
        target.txtRecord = null;
        target.txtHistory = null;
        target.toolbar = null;
        target.llPostPatient = null;
        target.imgEmpty = null;
        target.txtEmpty = null;
        target.llEmpty = null;
        target.swipe = null;
    }
}
