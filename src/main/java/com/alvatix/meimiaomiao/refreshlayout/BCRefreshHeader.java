/*
 * Shows a Lottie animation as the pull-to-refresh header of a SmartRefreshLayout. The constructor
 * inflates the animation layout into this view. The refresh layout then calls onStartAnimator when
 * refreshing begins, which starts playback, and onFinish when it ends, which cancels it. The drag,
 * release and state callbacks are empty, so pulling the header does not move the animation.
 */
package com.alvatix.meimiaomiao.refreshlayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class BCRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * Assigned once in initView and used by onStartAnimator and onFinish.
     */
    LottieAnimationView mAnimationView;

    /**
     * This is the only constructor, and it takes just a Context.
     */
    public BCRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because this view is passed as the root, the inflated layout is attached to the header
        // and the root is returned, so the lookup below searches inside this header.
        View view = inflater.inflate(R.layout.loading_lottie, this);
        mAnimationView = view.findViewById(R.id.loading_lottie);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onMoving(boolean isDragging, float percent,
                         int offset, int height, int maxDragHeight) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        //开始执行动画
        mAnimationView.playAnimation();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int onFinish(RefreshLayout layout, boolean success) {
        //动画结束
        mAnimationView.cancelAnimation();
        // Zero means the layout waits no extra time after the animation is cancelled.
        return 0;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // The header slides in with the content rather than staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setPrimaryColors(int... colors) {

    }

}
