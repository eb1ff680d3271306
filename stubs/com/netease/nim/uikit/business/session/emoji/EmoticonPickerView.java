// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A panel listing the emoticons of MoonUtil in rows of seven, with a delete key last; a tap hands
 * the emoticon's key (or "/DEL") to the listener given to show().
 */
public class EmoticonPickerView extends LinearLayout {
    public static final String DELETE_KEY = "/DEL";
    private static final int COLUMNS = 7;
    private IEmoticonSelectedListener listener;
    private boolean built;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        if (!built) build();
        setVisibility(VISIBLE);
    }

    /** The keys shown, in order, the delete key last. */
    public List<String> getKeys() {
        List<String> keys = new ArrayList<>(MoonUtil.EMOTICONS.keySet());
        keys.add(DELETE_KEY);
        return keys;
    }

    private void build() {
        built = true;
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int pad = Math.round(8 * density);
        LinearLayout row = null;
        int i = 0;
        for (String key : getKeys()) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView cell = new TextView(getContext());
            String glyph = MoonUtil.EMOTICONS.get(key);
            cell.setText(glyph != null ? glyph : "\u232B");
            cell.setContentDescription(key);
            cell.setTextSize(22);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, pad, 0, pad);
            final String k = key;
            cell.setOnClickListener(v -> {
                if (listener != null) listener.onEmojiSelected(k);
            });
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            i++;
        }
        // keeps the columns of a short last row in line with the rows above
        for (; i % COLUMNS != 0; i++) {
            row.addView(new TextView(getContext()), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
