/*
 * Draws a filled round dot in place of the spanned text, reserving the width that a marker like
 * "1. " would take in the same paint.
 */
package com.sobot.chat.widget.html;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class SobotHtmlBulletSpan extends ReplacementSpan {

    @Override
    public int getSize(Paint p, CharSequence t, int s, int e, Paint.FontMetricsInt fm) {
        // fm is left unchanged, so the line keeps the font's own height.
        float gapWidth = p.measureText("1. ");
        return (int) Math.ceil(gapWidth);
    }

    @Override
    public void draw(Canvas c, CharSequence t, int s, int e, float x, int t1, int y, int b, Paint p) {
        float gapWidth = p.getTextSize() * 0.14f;
        // y is the baseline and ascent is negative, so adding the mean of ascent and descent
        // places the dot at the middle of the glyph body.
        float lineY = y + (p.ascent() + p.descent()) / 2.0f;
        Paint.Style style = p.getStyle();
        boolean antiAlias = p.isAntiAlias();
        // The paint is shared with the surrounding text, so its style and anti-alias flag are
        // switched for the dot and put back afterwards.
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);
        c.drawCircle(x + gapWidth, lineY, gapWidth, p);
        p.setStyle(style);
        p.setAntiAlias(antiAlias);
    }
}
