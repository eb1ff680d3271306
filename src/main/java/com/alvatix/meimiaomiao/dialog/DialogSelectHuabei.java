/*
 * Bottom sheet that lists installment options in a RecyclerView and reports the chosen number of
 * periods. Callers give a listener to the constructor and feed options through setDatas, before or
 * after the dialog is created, because the adapter is built on the same list instance. Confirm
 * scans the list for the first option marked selected. With none it stays open; otherwise it
 * slides out and hands the periods to the listener. Show and dismiss use the same slide-up and
 * slide-down animations, and the window closes only when the hide animation ends.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.HuabeiAdapter;
import com.alvatix.meimiaomiao.entity.HuabeiPayment;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectHuabei extends Dialog implements View.OnClickListener {

    private Context context;

    RecyclerView recycler;
    LinearLayout linearLayout;

    TextView cancel, confirm;
    private HuabeiAdapter adapter;
    /**
     * Shared with the adapter created in onCreate, so setDatas refills it in place rather than
     * replacing it.
     */
    private List<HuabeiPayment> datas = new ArrayList<>();
    /**
     * Called once per confirmed choice and never on cancel.
     */
    private onSelectPaymentListener listener;

    public DialogSelectHuabei(Context context, onSelectPaymentListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }


    private void animationShow() {
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        ObjectAnimator viewIn1 = ObjectAnimator.ofFloat(this.linearLayout, "translationY", 1000f, 0f).setDuration(400);//设置动画
        animatorSet.playTogether(viewIn1); //设置动画
        animatorSet.start(); //启动
    }

    private void animationHide() {
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        ObjectAnimator viewIn1 = ObjectAnimator.ofFloat(this.linearLayout, "translationY", 0f, 1000f).setDuration(350);//设置动画
        animatorSet.playTogether(viewIn1); //设置动画
        animatorSet.start(); //启动
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This is the only place the window actually closes; the overridden dismiss just
                // starts the animation.
                DialogSelectHuabei.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void show() {
        super.show();
        animationShow();
    }

    @Override
    public void dismiss() {
        animationHide();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                // An empty list leaves the dialog open and fires no callback.
                if (datas == null) return;
                if (datas.isEmpty()) return;
                // -1 means nothing is selected yet. The first selected option wins: with options
                // 3, 6 and 12, where 6 and 12 are marked, select becomes 6.
                int select = -1;
                for (HuabeiPayment payment : datas) {
                    if (payment.isSelect()) {
                        select = payment.getPeriods();
                        break;
                    }
                }

                // With no selection the dialog stays open and the listener is not called.
                if (select < 0) {
                    TT.show("请选择分期");
                    return;
                }


                // dismiss only starts the hide animation and returns at once, so the listener runs
                // while the sheet is still sliding out.
                dismiss();
                listener.onPaymentSelected(select);

                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_huabei);
        // The lookups must follow setContentView. The animations use linearLayout, which is set
        // here; Dialog.show runs onCreate on the first show, before animationShow is reached.
        linearLayout = findViewById(R.id.linearlayout);
        recycler = findViewById(R.id.recycler);
        cancel = findViewById(R.id.cancel);
        confirm = findViewById(R.id.confirm);

        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the datas list itself, so later setDatas calls only need
        // notifyDataSetChanged.
        adapter = new HuabeiAdapter(context, datas);
        recycler.setAdapter(adapter);

        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
        }

        setCanceledOnTouchOutside(true);//点击外部消失
    }

    public void setDatas(List<HuabeiPayment> list) {
        // Items are copied into the existing list so the adapter keeps seeing the same instance.
        // Before onCreate the adapter is null, and the items appear once it is built.
        if (datas == null) datas = list;
        else {
            datas.clear();
            datas.addAll(list);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public interface onSelectPaymentListener {
        void onPaymentSelected(int periods);
    }
}
