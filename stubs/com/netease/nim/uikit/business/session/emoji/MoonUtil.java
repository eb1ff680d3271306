// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Emoticons: each has a text key such as "[微笑]" (what a message carries) and a glyph it is shown
 * as. replaceEmoticons shows the keys in an edited text as their glyphs, leaving the text itself
 * (and so what is sent) unchanged.
 */
public final class MoonUtil {
    /** The emoticons, key -> glyph, in picker order. */
    public static final Map<String, String> EMOTICONS = new LinkedHashMap<>();

    static {
        String[][] table = {
                {"[微笑]", "\uD83D\uDE42"}, {"[大笑]", "\uD83D\uDE04"}, {"[哈哈]", "\uD83D\uDE02"},
                {"[害羞]", "\uD83D\uDE0A"}, {"[色]", "\uD83D\uDE0D"}, {"[亲亲]", "\uD83D\uDE18"},
                {"[调皮]", "\uD83D\uDE1C"}, {"[酷]", "\uD83D\uDE0E"}, {"[思考]", "\uD83E\uDD14"},
                {"[尴尬]", "\uD83D\uDE05"}, {"[流泪]", "\uD83D\uDE22"}, {"[大哭]", "\uD83D\uDE2D"},
                {"[生气]", "\uD83D\uDE20"}, {"[惊讶]", "\uD83D\uDE32"}, {"[困]", "\uD83D\uDE34"},
                {"[晕]", "\uD83D\uDE35"}, {"[赞]", "\uD83D\uDC4D"}, {"[鼓掌]", "\uD83D\uDC4F"},
                {"[握手]", "\uD83E\uDD1D"}, {"[OK]", "\uD83D\uDC4C"}, {"[爱心]", "\u2764\uFE0F"},
                {"[玫瑰]", "\uD83C\uDF39"}, {"[礼物]", "\uD83C\uDF81"}, {"[牙齿]", "\uD83E\uDDB7"},
        };
        for (String[] e : table) EMOTICONS.put(e[0], e[1]);
    }

    private MoonUtil() {
    }

    /** Shows the emoticon keys that lie in text[start, start + count) as their glyphs. */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        if (editable == null || count <= 0) return;
        int end = Math.min(editable.length(), start + count);
        if (start < 0 || start >= end) return;
        String text = editable.subSequence(start, end).toString();
        for (Map.Entry<String, String> e : EMOTICONS.entrySet()) {
            int from = 0;
            int at;
            while ((at = text.indexOf(e.getKey(), from)) >= 0) {
                int s = start + at;
                int t = s + e.getKey().length();
                if (editable.getSpans(s, t, EmoticonSpan.class).length == 0) {
                    editable.setSpan(new EmoticonSpan(e.getValue()), s, t, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                from = at + e.getKey().length();
            }
        }
    }

    /** Draws an emoticon's glyph in place of its key. */
    public static final class EmoticonSpan extends ReplacementSpan {
        public final String glyph;

        EmoticonSpan(String glyph) {
            this.glyph = glyph;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                Paint.FontMetricsInt m = paint.getFontMetricsInt();
                fm.ascent = m.ascent;
                fm.descent = m.descent;
                fm.top = m.top;
                fm.bottom = m.bottom;
            }
            return Math.round(paint.measureText(glyph));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         Paint paint) {
            canvas.drawText(glyph, x, y, paint);
        }
    }
}
