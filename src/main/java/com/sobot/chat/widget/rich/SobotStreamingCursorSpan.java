/*
 * Draws a blinking vertical cursor at the end of a TextView's text. attach appends one placeholder
 * character carrying this span, then binds the view, held only weakly. Every half second the span
 * posts itself as a Runnable that flips visibility and invalidates, so draw paints either a line
 * or nothing. Attach-state callbacks pause the posts on detach and resume them on reattach, and
 * release ends the loop for good.
 */
package com.sobot.chat.widget.rich;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class SobotStreamingCursorSpan extends ReplacementSpan implements Runnable, View.OnAttachStateChangeListener {
    private static final long BLINK_INTERVAL_MS = 500L;
    /**
     * The span covers exactly this one appended character, so the width from getSize is the space
     * the cursor takes.
     */
    private static final char PLACEHOLDER = '\uFFFC';

    private final int mColor;
    private final float mStrokeWidth;

    private WeakReference<TextView> mTextViewReference;
    private boolean isVisible = true;
    private boolean isReleased;

    private SobotStreamingCursorSpan(int color, float strokeWidth) {
        this.mColor = color;
        this.mStrokeWidth = strokeWidth;
    }

    /**
     * The current text is copied and the placeholder appended after it; the exclusive flags keep
     * text inserted at either edge out of the span.
     */
    public static SobotStreamingCursorSpan attach(TextView textView, int color, float strokeWidth) {
        SpannableStringBuilder editable = new SpannableStringBuilder(textView.getText());
        int start = editable.length();
        editable.append(PLACEHOLDER);
        SobotStreamingCursorSpan span = new SobotStreamingCursorSpan(color, strokeWidth);
        editable.setSpan(span, start, editable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(editable);
        span.bind(textView);
        return span;
    }

    private void bind(TextView textView) {
        this.mTextViewReference = new WeakReference<>(textView);
        textView.addOnAttachStateChangeListener(this);
        // When the view is not yet attached, blinking starts from onViewAttachedToWindow instead.
        if (textView.isAttachedToWindow()) {
            scheduleNextBlink(textView);
        }
    }

    private TextView getTextView() {
        if (mTextViewReference == null) {
            return null;
        }
        return mTextViewReference.get();
    }

    private void scheduleNextBlink(TextView textView) {
        // Removing first leaves at most one pending post, so repeated scheduling never speeds up
        // the blink.
        textView.removeCallbacks(this);
        textView.postDelayed(this, BLINK_INTERVAL_MS);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // In the hidden phase nothing is drawn, but getSize still reserves the width, so the text
        // does not shift on each blink.
        if (!isVisible) {
            return;
        }
        // The paint is shared with the text drawing, so its colour, stroke and style are restored
        // afterwards.
        int prevColor = paint.getColor();
        float prevStroke = paint.getStrokeWidth();
        Paint.Style prevStyle = paint.getStyle();
        paint.setColor(mColor);
        paint.setStrokeWidth(mStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        float width = getSize(paint, text, start, end, null);
        // The line is centred in the reserved width and runs from the font's ascent to its descent
        // around baseline y.
        float cursorX = x + width / 2f;
        canvas.drawLine(cursorX, y + paint.ascent(), cursorX, y + paint.descent(), paint);
        paint.setColor(prevColor);
        paint.setStrokeWidth(prevStroke);
        paint.setStyle(prevStyle);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For example, text size 40 and stroke 2 give max(6, 11.2), which rounds up to 12 pixels;
        // the result is never below 1.
        float size = Math.max(mStrokeWidth * 3f, paint.getTextSize() * 0.28f);
        return Math.max(1, (int) Math.ceil(size));
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        TextView textView = getTextView();
        if (!isReleased && textView != null) {
            scheduleNextBlink(textView);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        TextView textView = getTextView();
        if (textView != null) {
            textView.removeCallbacks(this);
        }
    }

    public void release() {
        // Repeat calls do nothing. The placeholder stays in the text; only the scheduling and the
        // view reference are dropped.
        if (isReleased) {
            return;
        }
        isReleased = true;
        TextView textView = getTextView();
        if (textView != null) {
            textView.removeCallbacks(this);
            textView.removeOnAttachStateChangeListener(this);
        }
        if (mTextViewReference != null) {
            mTextViewReference.clear();
            mTextViewReference = null;
        }
    }

    @Override
    public void run() {
        TextView textView = getTextView();
        // The loop ends without rescheduling once the span is released, the view is gone, or the
        // view is detached.
        if (isReleased || textView == null || !textView.isAttachedToWindow()) {
            return;
        }
        isVisible = !isVisible;
        textView.invalidate();
        scheduleNextBlink(textView);
    }
}
