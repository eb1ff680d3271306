/*
 * Binds the payment screen's views and click handlers onto a FixPaymentActivity and later releases
 * them. The two-argument constructor looks up each view by id under a source view, assigns seven
 * of them to the activity's fields, and gives five clickable views a debounced listener that
 * forwards to the activity's single onClick, which must tell them apart by the clicked view. The
 * clickable views are also held here so unbind can detach their listeners; unbind may run only
 * once per binding.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class FixPaymentActivity_ViewBinding implements Unbinder {
    private FixPaymentActivity target;

    /**
     * These references exist solely so unbind can remove each view's click listener after the
     * activity fields are cleared.
     */
    private View rlPaymentBalanceView;
    private View btnPayView;
    private View imgPaymentBackView;
    private View rlPaymentWechatView;
    private View rlPaymentZfbView;

    @UiThread
    public FixPaymentActivity_ViewBinding(FixPaymentActivity target) {
        // The window's decor view is the lookup root, so the activity's content view must already
        // be set before this constructor runs, or the required lookups will fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FixPaymentActivity_ViewBinding(final FixPaymentActivity target, View source) {
        this.target = target;

        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvAmount'", TextView.class);
        // If the id is missing from the layout, findRequiredView throws an exception whose message
        // includes this description string, rather than leaving the field null.
        View view = Utils.findRequiredView(source, R.id.rl_payment_balance, "field 'rlPaymentBalance' and method 'onClick'");
        target.rlPaymentBalance = Utils.castView(view, R.id.rl_payment_balance, "field 'rlPaymentBalance'", RelativeLayout.class);
        rlPaymentBalanceView = view;
        // The debouncing listener ignores further clicks until its shared flag is reset on the
        // main thread, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        target.imgPaymentBalance = Utils.findRequiredViewAsType(source, R.id.img_payment_balance, "field 'imgPaymentBalance'", ImageView.class);
        View view1 = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
        target.btnPay = Utils.castView(view1, R.id.btn_pay, "field 'btnPay'", Button.class);
        btnPayView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.llPayAll = Utils.findRequiredViewAsType(source, R.id.ll_pay_all, "field 'llPayAll'", LinearLayout.class);
        // This view is looked up only for its click handler, so no activity field receives it.
        View view2 = Utils.findRequiredView(source, R.id.img_payment_back, "method 'onClick'");
        imgPaymentBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.rl_payment_wechat, "method 'onClick'");
        rlPaymentWechatView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.rl_payment_zfb, "method 'onClick'");
        rlPaymentZfbView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the activity usable after this.target is cleared; a second call
        // finds null and throws.
        FixPaymentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAmount = null;
        target.rlPaymentBalance = null;
        target.tvBalance = null;
        target.tvMark = null;
        target.imgPaymentBalance = null;
        target.btnPay = null;
        target.llPayAll = null;

        // Removing the listeners stops these views from keeping the anonymous listeners, and
        // through them the activity, reachable.
        rlPaymentBalanceView.setOnClickListener(null);
        rlPaymentBalanceView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
        imgPaymentBackView.setOnClickListener(null);
        imgPaymentBackView = null;
        rlPaymentWechatView.setOnClickListener(null);
        rlPaymentWechatView = null;
        rlPaymentZfbView.setOnClickListener(null);
        rlPaymentZfbView = null;
    }
}
