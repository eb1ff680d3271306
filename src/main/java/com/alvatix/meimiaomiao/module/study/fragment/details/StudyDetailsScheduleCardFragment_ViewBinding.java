/*
 * Connects StudyDetailsScheduleCardFragment's list, refresh layout, empty panel and text fields to
 * views found under a root view, and disconnects them again. Binding happens once in the
 * constructor; unbind releases the fragment reference and nulls each of the four fields.
 */
package com.alvatix.meimiaomiao.module.study.fragment.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudyDetailsScheduleCardFragment_ViewBinding implements Unbinder {
    private StudyDetailsScheduleCardFragment target;

    @UiThread
    public StudyDetailsScheduleCardFragment_ViewBinding(StudyDetailsScheduleCardFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup fail, with the quoted field name
        // in the message.
        target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyDetailsScheduleCardFragment target = this.target;
        // Because target is cleared just after this check, calling unbind twice throws instead of
        // silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerList = null;
        target.smartRefreshLayout = null;
        target.llEmpty = null;
        target.tvContent = null;
    }
}
