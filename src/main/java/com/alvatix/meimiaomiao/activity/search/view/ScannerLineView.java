/*
 * Draws a horizontal laser line with a fading glow above it and moves it down the view in a loop.
 * startScan waits for layout, then animates scannerStart from the top margin to the height minus
 * the bottom margin, redrawing on each step; stopScan halts and hides the view. Margins must be
 * set before the posted start runs.
 */
package com.alvatix.meimiaomiao.activity.search.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

public class ScannerLineView extends View {

    private float scannerStart = 0;
    private Paint paint;
    private ValueAnimator animator;
    private boolean isScanning = false;
    private int laserColor = Color.parseColor("#99CC33");
    private int lineHeight = 4;
    /**
     * Raw pixels: a 4 px line under a 120 px glow.
     */
    private int glowHeight = 120;
    private int topMargin = 0;
    private int bottomMargin = 0;

    public ScannerLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) animator.cancel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isScanning) return;

        int width = getWidth();

        int startGlow = Color.TRANSPARENT;
        int midGlow = Color.argb(70, 153, 204, 51);
        // The glow uses the laser's own RGB at alpha 70, fading to transparent at both ends.
        int[] colors = {startGlow, midGlow, laserColor, startGlow};

        float[] positions = {0f, 0.7f, 0.95f, 1f};
        // The band runs from glowHeight above scannerStart to lineHeight below it: at scannerStart
        // 500 it spans 380 to 504, the glow peaks near 467 and the solid line colour sits near
        // 498.
        LinearGradient gradient = new LinearGradient(0, scannerStart - glowHeight, 0,
                scannerStart + lineHeight, colors, positions, Shader.TileMode.CLAMP);

        paint.setShader(gradient);
        canvas.drawRect(0, scannerStart - glowHeight, width, scannerStart + lineHeight, paint);
    }

    public void setScanMargins(int top, int bottom) {
        this.topMargin = top;
        this.bottomMargin = bottom;
    }

    public void startScan() {
        // Posting defers the start until after layout so getHeight() is real; the isScanning check
        // stops a second call from stacking another animator.
        this.post(() -> {
            if (isScanning) return;
            isScanning = true;
            setVisibility(View.VISIBLE);

            float startY = topMargin;
            float endY = getHeight() - bottomMargin;
            animator = ValueAnimator.ofFloat(startY, endY);
            // Each pass takes 5 seconds at constant speed, then restarts at the top.
            animator.setDuration(5000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> {
                scannerStart = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        });
    }

    public void stopScan() {
        isScanning = false;
        if (animator != null) animator.cancel();
        setVisibility(View.GONE);
    }
}
