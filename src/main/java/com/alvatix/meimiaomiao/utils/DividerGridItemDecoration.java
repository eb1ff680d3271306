/*
 * getItemOffsets reserves room on the right and bottom of each cell from its adapter position and
 * the span count, and onDraw paints the divider into those gaps for each attached child. Both use
 * the one drawable read from the theme in the constructor, and with no drawable the offsets are 0
 * and nothing is drawn. The row and column rules treat every item as taking exactly one span.
 */
package com.alvatix.meimiaomiao.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Draws the theme's list divider between the cells of a grid: on the right of every cell but the
 * last column, and under every cell but the last row.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The platform theme attribute android:listDivider, read in the constructor.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private final Drawable divider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            return ((GridLayoutManager) lm).getSpanCount();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) lm).getSpanCount();
        }
        // Any other layout manager counts as one column, so each cell is in the last column and
        // gets no right offset.
        return 1;
    }

    private int dividerWidth() {
        // A drawable without an intrinsic size reports -1, which is clamped to 0 so the offsets
        // never go negative.
        return divider == null ? 0 : Math.max(divider.getIntrinsicWidth(), 0);
    }

    private int dividerHeight() {
        return divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 0);
    }

    private boolean isLastColumn(int position, int spanCount) {
        // With 3 spans, position 5 gives 6 % 3 == 0, so it is in the last column and position 4 is
        // not.
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int childCount) {
        int rest = childCount % spanCount;
        // 7 items in 3 spans: rest is 1, so the last row starts at 6 and holds only item 6. 6
        // items: rest is 0, so the last row starts at 3 and holds items 3 to 5.
        int lastRowStart = childCount - (rest == 0 ? spanCount : rest);
        return position >= lastRowStart;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = spanCount(parent);
        int count = state.getItemCount();
        // A view that has no adapter position reserves no room.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int right = isLastColumn(position, spanCount) ? 0 : dividerWidth();
        int bottom = isLastRow(position, spanCount, count) ? 0 : dividerHeight();
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // horizontal line under the cell
            int left = child.getLeft() - params.leftMargin;
            // The horizontal line runs on by the divider's width to fill the corner where it meets
            // the vertical line on the right.
            int right = child.getRight() + params.rightMargin + dividerWidth();
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + dividerHeight());
            divider.draw(c);
            // vertical line on its right
            int vTop = child.getTop() - params.topMargin;
            int vBottom = child.getBottom() + params.bottomMargin;
            int vLeft = child.getRight() + params.rightMargin;
            divider.setBounds(vLeft, vTop, vLeft + dividerWidth(), vBottom);
            divider.draw(c);
        }
    }
}
