/*
 * Draws a white rounded rectangle with a rotating sweep-gradient stroke around it, so a lit arc
 * circles the border. The constructor starts an endless ValueAnimator that updates currentDegrees
 * and invalidates, and each draw rotates a fresh gradient by that angle. One Paint serves both the
 * fill and stroke passes, and setAlpha and setColorFilter change that same paint. The animation
 * runs from construction until stop() is called.
 */
package com.alvatix.meimiaomiao.activity.search.view;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FlowBorderDrawable extends Drawable {
    private final Paint paint;
    private final Matrix rotateMatrix;
    private final float borderWidth;
    private final float cornerRadius;
    private ValueAnimator animator;
    private float currentDegrees = 0f;

    /**
     * Gradient stops around the circle: transparent, two opaque colours, then transparent again,
     * so only part of the stroke is lit at a time.
     */
    private final int[] colors = {0, 0xFF62D12E, 0xFFE1E1E1, 0};

    public FlowBorderDrawable(float strokeWidth, float cornerRadiusPx) {
        super();
        this.borderWidth = strokeWidth;
        this.cornerRadius = cornerRadiusPx;
        this.rotateMatrix = new Matrix();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        startAnimation();
    }

    private void startAnimation() {
        // One 360-degree turn every 2000 ms with linear timing moves the arc at a steady 180
        // degrees per second and loops without a jump.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            currentDegrees = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
        animator.start();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        // Insets by half the stroke width because a stroke is centred on its path: with bounds
        // 0..100 and a 4 px border the path sits at 2..98 and the stroke covers 0..100.
        RectF rectF = new RectF(
                bounds.left + borderWidth / 2,
                bounds.top + borderWidth / 2,
                bounds.right - borderWidth / 2,
                bounds.bottom - borderWidth / 2
        );

        // The shader is cleared because the shared paint still holds the last frame's gradient,
        // which would otherwise colour the white fill.
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        SweepGradient shader = new SweepGradient(cx, cy, colors, null);

        // The rotation pivots on the same centre the gradient sweeps around, so the arc spins in
        // place.
        rotateMatrix.setRotate(currentDegrees, cx, cy);
        shader.setLocalMatrix(rotateMatrix);

        paint.setShader(shader);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);

        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }


    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the transparent gradient stops and rounded corners leave see-through
        // pixels.
        return PixelFormat.TRANSLUCENT;
    }

    public void stop() {
        if (animator != null) animator.cancel();
    }
}
