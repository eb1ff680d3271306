/*
 * Shows a bottom sheet that slides up with a list of delivery options and reports the chosen
 * option's index when its button is tapped. setData copies options into expressList, which is
 * handed to DeliveryTypeAdapter in onCreate and refreshed on later calls. On a tap, the first
 * entry flagged as default is taken as the choice and passed to the listener. dismiss() slides the
 * sheet down before closing, and noAnimationDismiss closes at once.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.DeliveryTypeAdapter;
import com.alvatix.meimiaomiao.entity.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class DialogDeliveryType extends Dialog implements View.OnClickListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.btn)
    Button btn;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    private Context context;
    private onDeliveryTypeSelectListener listener;
    /**
     * Null until onCreate runs; setData checks it before notifying.
     */
    private DeliveryTypeAdapter mAdapter;

    /**
     * The same list object is kept for the dialog's lifetime and refilled in place, never
     * replaced, so the adapter given it in onCreate sees new contents.
     */
    private List<OrderBean.ExpressPriceBean> expressList = new ArrayList<>();

    public DialogDeliveryType(Context context, onDeliveryTypeSelectListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Moves the sheet 1000 px down over 350 ms, then calls the base dismiss from the end callback.
     */
    private void animationHide() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(linearLayout, "translationY", 0,
                1000f);

        animatorSet.playTogether(ofFloat);
        ofFloat.setDuration(350);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Goes straight to Dialog.dismiss; this class's dismiss would only start another
                // animation.
                DialogDeliveryType.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });
    }

    private void animationShow(){

        AnimatorSet animatorSet = new AnimatorSet();
        // Starts the sheet 1000 px below its place and slides it up over 400 ms.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(linearLayout, "translationY", 1000f, 0);
        animatorSet.playTogether(ofFloat);
        ofFloat.setDuration(400);
        animatorSet.start();

    }

    @Override
    public void dismiss() {
        // The window stays open until the slide-out ends.
        animationHide();
    }

    /**
     * Skips the slide-out and closes the window at once.
     */
    public void noAnimationDismiss(){
        super.dismiss();
    }

    public void setData(List<OrderBean.ExpressPriceBean> list){
        // Null or empty input is ignored, so the options already shown stay as they were.
        if (null == list || list.isEmpty()){
            return;
        }

        expressList.clear();
        expressList.addAll(list);

        // Before onCreate there is no adapter; the copied data is picked up when onCreate builds
        // it.
        if (null != mAdapter){
            mAdapter.notifyDataSetChanged();
        }

    }

    public interface onDeliveryTypeSelectListener{
        void onSelectDeliveryType(int pos);
    }


    @Override
    public void onClick(View view) {
        // Stays -1 when no entry is flagged default, which suppresses the callback.
        int pos = -1;

        for (int i = 0; i < expressList.size(); i++) {
            OrderBean.ExpressPriceBean expressPriceBean = expressList.get(i);
            // The first default entry wins. For three options where only the second is default,
            // pos becomes 1.
            if (expressPriceBean.isDefault()) {
                pos = i;
                break;
            }
        }

        // With no default entry, or no listener, nothing is reported, but the dialog still closes
        // below.
        if (null != listener && pos >= 0) {
            listener.onSelectDeliveryType(pos);
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delivery_type);
        ButterKnife.bind(this);

        btn.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recycler.setLayoutManager(linearLayoutManager);
        // The adapter gets expressList itself, so setData's in-place changes reach it.
        mAdapter = new DeliveryTypeAdapter(context, expressList);
        recycler.setAdapter(mAdapter);

        Window window = this.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Anchors the sheet to the bottom edge at full width; the slide animations move it up
            // from and down to below that edge.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.dimAmount = 0.5f;
            window.setAttributes(layoutParams);
        }
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        // Calling the base show first runs onCreate, which binds linearLayout before animationShow
        // targets it.
        super.show();
        animationShow();
    }
}
