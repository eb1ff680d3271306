/*
 * Binds ExchangeApplyActivity's list, two text fields and upload image to its fields, and sends
 * clicks on the upload image, the back button and the commit button to its single onClick, which
 * switches on the view id. The clicked views are kept in this object's fields so unbind can detach
 * their listeners after clearing the activity's fields. A second unbind throws
 * IllegalStateException because the target is cleared first.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ExchangeApplyActivity_ViewBinding implements Unbinder {

    private ExchangeApplyActivity target;
    private View imgUploadClickView;
    private View backClickView;
    private View commitClickView;

    @UiThread
    public ExchangeApplyActivity_ViewBinding(ExchangeApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread()
    public ExchangeApplyActivity_ViewBinding(final ExchangeApplyActivity target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_exchange_apply_list, "field 'rvList'", RecyclerView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_exchange_apply_input, "field 'etInput'", EditText.class);
        target.etSum = Utils.findRequiredViewAsType(source, R.id.et_exchange_apply_sum, "field 'etSum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_exchange_apply_upload, "field 'imgUpload' and method 'onClick'");
        target.imgUpload = Utils.castView(view, R.id.img_exchange_apply_upload, "field 'imgUpload'", ImageView.class);
        // Saved here because the activity's imgUpload field is nulled in unbind before the
        // listeners are removed.
        imgUploadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Back and commit are looked up only to attach a listener; the activity has no field for
        // them.
        view = Utils.findRequiredView(source, R.id.img_exchange_apply_back, "method 'onClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_exchange_commit, "method 'onClick'");
        commitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        ExchangeApplyActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes any later unbind call throw.
        this.target = null;

        target.rvList = null;
        target.etInput = null;
        target.etSum = null;
        target.imgUpload = null;

        imgUploadClickView.setOnClickListener(null);
        imgUploadClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        commitClickView.setOnClickListener(null);
        commitClickView = null;
    }
}
