/*
 * Draws a spinner of eight dots spaced evenly on a ring around the view's centre, each more opaque
 * than the last, and spins the ring by redrawing at a new angle on every animation frame.
 * onSizeChanged sets the centre, dot size and ring radius from the view's size. The animator
 * passes the angle to onDraw through mCurrentRotateAngle, and the attach and detach hooks restart
 * or cancel it.
 */
package com.alvatix.meimiaomiao.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class CircleLoadingView extends View {

    private Paint mPaint;

    private float mCircleRadius = 18f;
    private float mCenterX;
    private float mCenterY;

    private ValueAnimator mValueAnimator;

    private float mCurrentRotateAngle = 0f;
    private float mCurrentRotateRadius = 90f;
    private int mRotateDuration = 1200;

    public CircleLoadingView(Context context){
        this(context, null);
    }

    public CircleLoadingView(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    /**
     * Dots sit π/4 radians apart, so eight of them cover a full turn; alpha uses integer division,
     * giving 31 for the first dot up to 255 for the eighth.
     */
    private void drawCircles(Canvas canvas) {
        for (int i = 0; i < 8; i++) {
            mPaint.setAlpha((i + 1) * 255 / 8);
            float rotateAngle = (float) (mCurrentRotateAngle + (Math.PI / 4) * i);
            float cX = (float) (mCenterX + mCurrentRotateRadius * Math.cos(rotateAngle));
            float cY = (float) (mCenterY + mCurrentRotateRadius * Math.sin(rotateAngle));
            canvas.drawCircle(cX, cY, mCircleRadius, mPaint);
        }
    }

    private void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
    }

    /**
     * Builds the animator once and reuses it, sweeping 0 to 2π radians linearly every
     * mRotateDuration ms with no end; each frame stores the angle and calls invalidate so onDraw
     * repaints.
     */
    private void initAnimator() {
        if (mValueAnimator == null) {
            mValueAnimator = ValueAnimator.ofFloat(0, (float) Math.PI * 2);
            mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mValueAnimator.setDuration(mRotateDuration);
            mValueAnimator.setInterpolator(new LinearInterpolator());
            mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mCurrentRotateAngle = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        mValueAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircles(canvas);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initAnimator();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the spin when the view is attached again after a detach cancelled it; the null
        // check covers a view whose animator was never built.
        if (mValueAnimator != null && !mValueAnimator.isStarted()) {
            mValueAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width alone sizes the dots and ring: w = 120 gives dot radius 10 and ring radius 40
        // around the centre (60, h/2).
        mCenterX = w * 1.0f / 2;
        mCenterY = h * 1.0f / 2;
        mCircleRadius = w * 1.0f / 12;
        mCurrentRotateRadius = w * 1.0f / 3;
    }
}
