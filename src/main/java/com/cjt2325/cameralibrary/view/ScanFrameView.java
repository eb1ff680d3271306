/*
 * Draws four rounded white corner brackets framing the view, each pushed diagonally outward by
 * animOffset. While the view is attached, an ObjectAnimator drives animOffset through
 * setAnimOffset, whose invalidate makes onDraw rebuild the shared path with the new offset;
 * detaching cancels the animator. Sizes are given in dp and converted to pixels once in init.
 */
package com.cjt2325.cameralibrary.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ScanFrameView extends View {

    private Paint paint;
    private Path path;
    private RectF arcRect;
    private float lineWidth;
    private float lineLength;
    private float radius;
    private float basePadding;

    // 在 15dp 与 0 之间往复的外扩偏移
    private float animOffset = 0f;

    private ObjectAnimator scanAnim;

    public ScanFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Converts dp to pixels by the display density, e.g. 20dp is 40px at density 2.
     */
    private float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }

    private void init(Context context) {
        lineWidth  = dp2px(context, 2f);
        lineLength = dp2px(context, 20f);
        radius     = dp2px(context, 10f);
        basePadding = dp2px(context, 20f);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        path   = new Path();
        arcRect = new RectF();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startScanAnim();
    }

    @Override
    public void onDetachedFromWindow() {
        if (scanAnim != null) {
            scanAnim.cancel();
            // Cleared so a later attach builds a fresh animator rather than keeping a cancelled
            // one.
            scanAnim = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();

        // Strokes are centred on the path, so insetting by half the stroke width keeps the lines
        // wholly inside the padding edge. At density 2: padding 40px, stroke 4px, so left is 42.
        float half = lineWidth / 2f;
        float left   = basePadding + half;
        float top    = basePadding + half;
        float bottom = h - basePadding - half;

        // The path is a reused field and must be cleared each frame, or corners drawn at earlier
        // offsets would stay visible.
        path.reset();

        // ===== 左上角 =====
        float lx = left - animOffset;
        float ty = top  - animOffset;

        // Each corner begins with moveTo, so the four brackets are separate subpaths. At the 30px
        // maximum offset, lx is 42 - 30 = 12.
        path.moveTo(lx, ty + lineLength);              // 从内侧开始
        path.lineTo(lx, ty + radius);                  // 竖向
        arcRect.set(lx, ty, lx + radius * 2, ty + radius * 2);
        // Start angle 180 with a 90 degree sweep is the oval's top-left quarter, joining the
        // vertical line to the horizontal one; the other corners use 270, 0 and 90.
        path.arcTo(arcRect, 180, 90);                  // 圆角
        path.lineTo(lx + lineLength, ty);              // 横线

        // ===== 右上角 =====
        float rx = w - basePadding - half + animOffset;
        float rty = top - animOffset;

        path.moveTo(rx - lineLength, rty);             // 横线从内侧开始
        path.lineTo(rx - radius, rty);
        arcRect.set(rx - radius * 2, rty, rx, rty + radius * 2);
        path.arcTo(arcRect, 270, 90);
        path.lineTo(rx, rty + lineLength);             // 竖线

        // ===== 右下角 =====
        float rrx = w - basePadding - half + animOffset;
        float bby  = h - basePadding - half + animOffset;

        path.moveTo(rrx, bby - lineLength);            // 竖线从内侧开始
        path.lineTo(rrx, bby - radius);
        arcRect.set(rrx - radius * 2, bby - radius * 2, rrx, bby);
        path.arcTo(arcRect, 0, 90);
        path.lineTo(rrx - lineLength, bby);

        // ===== 左下角 =====
        float blx = left - animOffset;
        float bty = bottom + animOffset;

        path.moveTo(blx + lineLength, bty);            // 横线从内侧开始
        path.lineTo(blx + radius, bty);
        arcRect.set(blx, bty - radius * 2, blx + radius * 2, bty);
        path.arcTo(arcRect, 90, 90);
        path.lineTo(blx, bty - lineLength);

        canvas.drawPath(path, paint);
    }

    /**
     * Setter the ObjectAnimator calls through the "animOffset" property name; invalidate schedules
     * onDraw so each animated value is shown.
     */
    public void setAnimOffset(float offset) {
        this.animOffset = offset;
        invalidate();
    }

    /**
     * Each onAttachedToWindow call starts a new infinite animator, cancelling any previous one;
     * onDetachedFromWindow cancels it.
     */
    public void startScanAnim() {
        float amplitude = dp2px(getContext(), 15f);

        if (scanAnim != null) {
            scanAnim.cancel();
        }
        ObjectAnimator anim = ObjectAnimator.ofFloat(
                this,
                "animOffset",
                amplitude,  // 起始值（轮廓向外扩）
                0f          // 结束值（轮廓回到原位）
        );
        // 800 ms per direction; with REVERSE and INFINITE the offset runs from 15dp to 0 and back
        // without end, eased at each end by the interpolator.
        anim.setDuration(800);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.REVERSE);
        scanAnim = anim;
        anim.start();
    }
}
