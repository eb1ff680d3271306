package com.alvatix.meimiaomiao.widget.autofittextview;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A single-line TextView that shrinks its text until it fits the width it is given. The text
 * size from the layout (or the last {@link #setTextSize}) is the largest size used;
 * {@link #MIN_TEXT_SIZE_SP} the smallest. The size is worked out again whenever the text or
 * the width changes.
 */
public class AutofitTextView extends AppCompatTextView {

    public static final float MIN_TEXT_SIZE_SP = 8f;

    private float maxTextSize;
    private final float minTextSize;
    private final TextPaint measurePaint = new TextPaint();
    private boolean fitting;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The size from the layout is the largest the text may take.
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
        setMaxLines(1);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Only a size set while not fitting becomes the new largest size.
        if (!fitting) {
            maxTextSize = getTextSize();
            refit();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) refit();
    }

    /** The text size that lets the whole text fit in one line of the current width. */
    private void refit() {
        if (maxTextSize <= 0) return; // still in the super constructor
        int available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Not laid out yet; onSizeChanged fits the text once the width is known.
        if (available <= 0) return;
        CharSequence text = getText();
        float size = maxTextSize;
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        // Steps down 1px at a time from the largest size. E.g. 40px largest and 24px smallest (8sp
        // at density 3): tries 40, 39 ... and stops at the first that fits, or at 24 even if the
        // text is still too wide.
        while (size > minTextSize && measurePaint.measureText(text, 0, text.length()) > available) {
            size = Math.max(minTextSize, size - 1f);
            measurePaint.setTextSize(size);
        }
        // Setting only a changed size avoids a relayout on every call.
        if (size != getTextSize()) {
            fitting = true;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            fitting = false;
        }
    }
}
