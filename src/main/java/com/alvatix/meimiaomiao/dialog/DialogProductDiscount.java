/*
 * Bottom sheet that lists product promotions in a RecyclerView and slides in and out. show() plays
 * a slide-up animation. dismiss() is overridden to slide the panel down first and call
 * Dialog.dismiss() only when that animation ends, so the close icon animates too. The adapter gets
 * a callback that closes the dialog at once through noAnimationDismiss(). upDateData() refills the
 * list handed to the adapter and can be called before or after the dialog is first shown.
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
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.ProductDiscountAdapter;
import com.alvatix.meimiaomiao.entity.ProductDetailPromote;

import java.util.ArrayList;
import java.util.List;

public class DialogProductDiscount extends Dialog implements View.OnClickListener {
    ImageView imgCancel;
    RecyclerView recycler;
    RelativeLayout linearLayout;

    /**
     * Created along with the object, so upDateData() can store items before onCreate builds the
     * adapter.
     */
    private List<ProductDetailPromote> datas = new ArrayList<>();
    private ProductDiscountAdapter mAdapter;


    private Context context;

    public DialogProductDiscount(Context context) {
        super(context, R.style.mydialog);
        this.context = context;
    }

    @Override
    public void show() {
        // On first show, super.show() runs onCreate, which finds linearLayout before the animation
        // targets it.
        super.show();
        animationShow();
    }

    private void animationShow() {
        AnimatorSet set = new AnimatorSet();

        set.playTogether(
                ObjectAnimator.ofFloat(linearLayout, "translationY", 1000, 0).setDuration(400)
        );
        set.start();
    }

    /**
     * Dialog.cancel() also goes through dismiss(), so an outside tap plays the hide animation too.
     */
    @Override
    public void dismiss() {
        animationHide();
    }

    private void animationHide() {
        AnimatorSet set = new AnimatorSet();

        set.playTogether(
                ObjectAnimator.ofFloat(linearLayout, "translationY", 0, 1000).setDuration(350)
        );
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Using super here skips the overridden dismiss(); calling dismiss() would start
                // the hide animation again.
                DialogProductDiscount.super.dismiss();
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
     * Closes at once, bypassing the overridden dismiss() and its animation.
     */
    public void noAnimationDismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_discount);
        imgCancel = (ImageView) findViewById(R.id.img_cancel);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        linearLayout = (RelativeLayout) findViewById(R.id.linearlayout);


        imgCancel.setOnClickListener(this);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        recycler.setLayoutManager(mLinearLayoutManager);
        // The adapter's close callback takes the no-animation path.
        mAdapter = new ProductDiscountAdapter(context, datas, new ProductDiscountAdapter.onDismissDialogListener() {
            @Override
            public void onDismissDialog() {
                noAnimationDismiss();
            }
        });
        recycler.setAdapter(mAdapter);


        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.dimAmount = .5f;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);


    }

    /**
     * Copies the items into datas, which is never null because it is created with the object. The
     * adapter is notified only once onCreate has built it. A null data argument makes addAll throw
     * NullPointerException.
     */
    public void upDateData(List<ProductDetailPromote> data) {
        if (datas != null) {
            datas.clear();
            datas.addAll(data);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
