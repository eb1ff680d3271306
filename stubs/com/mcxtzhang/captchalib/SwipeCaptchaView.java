// Stand-in for SwipeCaptcha (com.mcxtzhang.captchalib, not served by any registry): an ImageView that
// cuts a square gap at a random spot of its picture and draws the cut-out piece at the left edge; the
// caller moves the piece with setCurrentSwipeValue (e.g. from a SeekBar) and calls matchCaptcha(),
// which tells the callback whether the piece now covers the gap (within a few dp).
package com.mcxtzhang.captchalib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import java.util.Random;

public class SwipeCaptchaView extends ImageView {

    public interface OnCaptchaMatchCallback {
        void matchSuccess(SwipeCaptchaView view);

        void matchFailed(SwipeCaptchaView view);
    }

    private final Random random = new Random();
    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int pieceSize;
    private final int tolerance;
    private int gapX = -1;
    private int gapY;
    private int swipeValue;
    private boolean matched;
    private OnCaptchaMatchCallback callback;

    public SwipeCaptchaView(Context context) {
        this(context, null);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        pieceSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        tolerance = (int) (3 * density + 0.5f);
        gapPaint.setColor(Color.argb(160, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(Math.max(1f, 2 * density));
    }

    public void setOnCaptchaMatchCallback(OnCaptchaMatchCallback callback) {
        this.callback = callback;
    }

    /** Puts the gap at a new random spot and the piece back at the left edge. */
    public void createCaptcha() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 2 * pieceSize || h <= pieceSize) {
            gapX = -1;
        } else {
            // The gap keeps at least one piece width clear of the start position.
            gapX = getPaddingLeft() + pieceSize + random.nextInt(w - 2 * pieceSize + 1);
            gapY = getPaddingTop() + random.nextInt(h - pieceSize + 1);
        }
        swipeValue = 0;
        matched = false;
        invalidate();
    }

    /** The furthest the piece can be moved. */
    public int getMaxSwipeValue() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - pieceSize);
    }

    /** Moves the piece this many pixels from the left edge. */
    public void setCurrentSwipeValue(int value) {
        if (matched) return;
        swipeValue = Math.max(0, Math.min(getMaxSwipeValue(), value));
        invalidate();
    }

    /** Checks the piece's position against the gap and tells the callback. */
    public boolean matchCaptcha() {
        matched = gapX >= 0 && Math.abs(getPaddingLeft() + swipeValue - gapX) <= tolerance;
        if (matched) {
            swipeValue = gapX - getPaddingLeft();
            invalidate();
        }
        if (callback != null) {
            if (matched) callback.matchSuccess(this);
            else callback.matchFailed(this);
        }
        return matched;
    }

    /** Puts the piece back at the left edge for another try at the same gap. */
    public void resetCaptcha() {
        swipeValue = 0;
        matched = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        createCaptcha();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (gapX < 0) return;
        if (!matched) canvas.drawRect(gapX, gapY, gapX + pieceSize, gapY + pieceSize, gapPaint);
        int left = getPaddingLeft() + swipeValue;
        // The piece is the picture under the gap, drawn again shifted to the piece's position.
        canvas.save();
        canvas.clipRect(left, gapY, left + pieceSize, gapY + pieceSize);
        canvas.translate(left - gapX, 0);
        super.onDraw(canvas);
        canvas.restore();
        canvas.drawRect(left, gapY, left + pieceSize, gapY + pieceSize, borderPaint);
    }
}
