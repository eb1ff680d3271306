/*
 * Wires the two choice views of ChooseDialogFragment to its onViewClicked handler and later undoes
 * that wiring. The constructor finds each required view, keeps a reference to it, and attaches a
 * debouncing click listener. unbind first nulls the target, then removes both listeners and drops
 * the views. A second unbind call throws because the target is already null.
 */
package com.alvatix.meimiaomiao.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ChooseDialogFragment_ViewBinding implements Unbinder {
    private ChooseDialogFragment target;

    private View tvHalfView;
    private View tvAllView;

    @UiThread
    public ChooseDialogFragment_ViewBinding(final ChooseDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout. The text names the method that needs the
        // view, for use in that error.
        view = Utils.findRequiredView(source, R.id.tv_half, "method 'onViewClicked'");
        tvHalfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvHalfView.setOnClickListener(null);
        tvHalfView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
    }
}
