/*
 * Shows a full-screen bottom panel that lists order items through ConfirmOrderSpecAdapter, with a
 * count label and two close targets, the gap view and the cancel icon. show slides linearLayout up
 * from 1200 px. dismiss is overridden to slide it back down over 350 ms, and the window closes
 * only when that animation ends; noAnimationDismiss closes at once. setData refills orders and
 * passes the isPrepare flag to the adapter, but the label and adapter are updated only after
 * onCreate has run.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.ConfirmOrderSpecAdapter;
import com.alvatix.meimiaomiao.entity.OrderTempsBean;

import java.util.ArrayList;
import java.util.List;

public class DialogConfirmOrderSpec extends Dialog implements View.OnClickListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.gap)
    View gap;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.img_cancel)
    ImageView imgCancel;
    @BindView(R.id.txt_total_num)
    TextView txtTotalNum;

    /**
     * Created once and handed to the adapter in onCreate; setData clears and refills this same
     * object and never replaces it.
     */
    private List<OrderTempsBean> orders = new ArrayList<>();
    private ConfirmOrderSpecAdapter mAdapter;

    private Context context;

    public DialogConfirmOrderSpec(Context context) {
        super(context, R.style.mydialog);
        this.context = context;
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show() because the first show runs onCreate, which binds
        // linearLayout.
        animationShow();
    }

    private void animationShow() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(linearLayout, "translationY", 1200F, 0F).setDuration(400));
        animatorSet.start();
    }

    @Override
    public void dismiss() {
        // super is not called here; the window closes from onAnimationEnd, so during the 350 ms
        // slide the dialog still counts as showing.
        animationHide();
    }

    private void animationHide() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(linearLayout, "translationY", 0F, 1200F).setDuration(350));
        animatorSet.start();
        // The real Dialog.dismiss runs from onAnimationEnd and is reached through
        // DialogConfirmOrderSpec.super because this is an anonymous class.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                DialogConfirmOrderSpec.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Closes right away through Dialog.dismiss and skips animationHide.
     */
    public void noAnimationDismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap on the gap or the cancel icon takes the animated dismiss path.
            case R.id.gap:
            case R.id.img_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirmorder_spec);

        ButterKnife.bind(this);

        imgCancel.setOnClickListener(this);
        gap.setOnClickListener(this);

        // The adapter gets the orders list that setData later refills.
        mAdapter = new ConfirmOrderSpecAdapter(context, orders);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(mAdapter);

        // 0.通过获取window对象，设置dimAmount实现背景透明度
        Window window = getWindow();
        // 1.设置布局文件宽度和上dialog的宽度一样(match_parent)
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height is MATCH_PARENT here, unlike the other dialogs, so this window covers the
            // whole screen.
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // 4.设置显示在底部
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.5f;
            // 3.把改变后的属性设置在window中
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    public void setData(List<OrderTempsBean> list, int isPrepare) {
        // Null or empty input changes nothing, so the earlier items and label stay.
        if (list == null || list.isEmpty()) return;
        if (txtTotalNum != null) {
            // For example, three items set the label to the fixed prefix, 3, then the suffix.
            String totalTxt = "共" + list.size() + "件";
            txtTotalNum.setText(totalTxt);
        }
        orders.clear();
        orders.addAll(list);
        if (mAdapter != null) {
            // isPrepare goes to the adapter unchanged. Before onCreate both txtTotalNum and
            // mAdapter are null, so only orders is updated.
            mAdapter.setIsPre(isPrepare);
        }
    }
}
