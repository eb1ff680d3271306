/*
 * getItemOffsets reserves the divider's height below each row except the adapter's last item, and
 * onDraw paints the divider into those gaps across the list's width inside its padding. Both rely
 * on height(), so the reserved gap and the drawn line always match.
 */
package com.alvatix.meimiaomiao.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between the rows of a vertical list, drawn with the given drawable (its intrinsic
 * height, 1px when it has none), under every row but the last.
 */
public class ListViewDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public ListViewDecoration(Context context, @DrawableRes int drawableRes) {
        divider = ContextCompat.getDrawable(context, drawableRes);
    }

    private int height() {
        if (divider == null) {
            return 0;
        }
        int h = divider.getIntrinsicHeight();
        // A drawable without an intrinsic height, which reports -1 (a plain colour, for one),
        // still gets a 1px line.
        return h > 0 ? h : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == state.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : height());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // The line spans the list inside its left and right padding, not the child's own width.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int lastPosition = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The last item is found by adapter position, not child index, because the attached
            // children show only part of the adapter's items.
            if (parent.getChildAdapterPosition(child) == lastPosition) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin, in the gap that getItemOffsets
            // reserved.
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + height());
            divider.draw(c);
        }
    }
}
