/*
 * Applies a StyleSpan style, and also turns on fake bold whenever the style includes BOLD, so the
 * text is thickened even when the typeface has no bold variant.
 */
package com.sobot.chat.widget.html;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.StyleSpan;

public final class SobotHtmlTypefaceSpan extends StyleSpan {

    public SobotHtmlTypefaceSpan(int style) {
        super(style);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if ((getStyle() & Typeface.BOLD) != 0) {
            ds.setFakeBoldText(true);
        }
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        super.updateMeasureState(paint);
        // Measuring sets the same flag as drawing, so layout widths match the wider glyphs that
        // are painted.
        if ((getStyle() & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
    }
}
