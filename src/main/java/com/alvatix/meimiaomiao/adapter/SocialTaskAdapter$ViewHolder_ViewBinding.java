/*
 * Connects a SocialTaskAdapter.ViewHolder to its item view by finding four views by id (task icon,
 * name, intro and point) and storing them in the holder's fields; unbind sets all four back to
 * null. The target reference is kept only while bound, and that is how a repeated unbind is
 * detected.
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

public class SocialTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SocialTaskAdapter.ViewHolder target;

    @UiThread
    public SocialTaskAdapter$ViewHolder_ViewBinding(SocialTaskAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view is not the expected
        // type, naming the field in the message, so the layout must supply all four views.
        target.taskIcon = Utils.findRequiredViewAsType(source, R.id.task_icon, "field 'taskIcon'", ImageView.class);
        target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
        target.taskIntro = Utils.findRequiredViewAsType(source, R.id.task_intro, "field 'taskIntro'", TextView.class);
        target.taskPoint = Utils.findRequiredViewAsType(source, R.id.task_point, "field 'taskPoint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialTaskAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds; any later call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taskIcon = null;
        target.taskName = null;
        target.taskIntro = null;
        target.taskPoint = null;
    }
}
