/*
 * Connects ComplaintAndSuggestActivity to its layout. The back icon and the commit text each serve
 * both as an activity field and as a click source. The content EditText and the title TextView are
 * fields only. unbind reverses all of this exactly once.
 */
package com.alvatix.meimiaomiao.module.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ComplaintAndSuggestActivity_ViewBinding implements Unbinder {
    private ComplaintAndSuggestActivity target;

    /**
     * Kept so unbind can detach the two listeners after the activity fields are cleared.
     */
    private View viewBack;
    private View viewCommit;

    @UiThread
    public ComplaintAndSuggestActivity_ViewBinding(ComplaintAndSuggestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintAndSuggestActivity_ViewBinding(final ComplaintAndSuggestActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click handler. castView checks that the
        // view is an ImageView and throws if the layout uses another type under this id.
        view = Utils.findRequiredView(source, R.id.img_complaintandsuggest_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_complaintandsuggest_back, "field 'imgBack'", ImageView.class);
        viewBack = view;
        // Clicks go to target.onClick, which finishes the activity for this view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern as the back icon, typed as TextView. A click here leads the activity to
        // send the request.
        view = Utils.findRequiredView(source, R.id.tv_complaintandsuggest_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = Utils.castView(view, R.id.tv_complaintandsuggest_commit, "field 'tvCommit'", TextView.class);
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // No listeners are attached to these two. The activity reads etContent's text and sets
        // tvTitle and the hint according to stype.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_complaintandsuggest_content, "field 'etContent'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_complaintandsuggest_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local and clears the field first. A repeated unbind then fails at
        // the null check.
        ComplaintAndSuggestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvCommit = null;
        target.etContent = null;
        target.tvTitle = null;

        // The listeners are removed before the references are dropped, so the detached views no
        // longer point back to the activity through the captured target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
