/*
 * Draws the text as usual, then a line across the full width at the bottom edge. The colour is
 * read from the current text colour on each draw, so the line follows text colour state changes.
 */
package com.alvatix.meimiaomiao.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text with a thin line drawn along its bottom edge in the text colour (a tab-like underline).
 */
public class TextViewDrawLine extends AppCompatTextView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextViewDrawLine(Context context) {
        this(context, null);
    }

    public TextViewDrawLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is one density-independent pixel and never thinner than 1 px, for example 3
        // px on a screen with density 3.0.
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        linePaint.setColor(getCurrentTextColor());
        // The stroke is centred half its width above the bottom so all of it stays inside the
        // view; with 3 px, y is the height minus 1.5.
        float y = getHeight() - linePaint.getStrokeWidth() / 2f;
        canvas.drawLine(0, y, getWidth(), y, linePaint);
    }
}
