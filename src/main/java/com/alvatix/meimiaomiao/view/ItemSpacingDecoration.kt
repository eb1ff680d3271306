package com.alvatix.meimiaomiao.view

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even spacing for a grid (or a one-column list): [horizontal] between columns, [vertical] between
 * rows and [edge] at the left and right of the outer columns. All three are dimen resources,
 * resolved against the list's context.
 */
class ItemSpacingDecoration(
    @param:DimenRes private val horizontal: Int,
    @param:DimenRes private val vertical: Int,
    @param:DimenRes private val edge: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val res = parent.context.resources
        val h = res.getDimensionPixelSize(horizontal)
        val v = res.getDimensionPixelSize(vertical)
        val e = res.getDimensionPixelSize(edge)
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position, so it gets no spacing.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val lm = parent.layoutManager
        val spanCount: Int
        val column: Int
        when (lm) {
            is GridLayoutManager -> {
                spanCount = lm.spanCount
                column = lm.spanSizeLookup.getSpanIndex(position, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                spanCount = lm.spanCount
                val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
                // spanIndex is -1 before the first layout; position % spanCount stands in until
                // then.
                column = lp?.spanIndex?.takeIf { it >= 0 } ?: (position % spanCount)
            }
            else -> {
                spanCount = 1
                column = 0
            }
        }
        // Each cell gives up the same width: the two edges and the gaps are shared out by column,
        // so that right(c) + left(c + 1) is the gap and the outer sides get the edge.
        val perCell = (2 * e + (spanCount - 1) * h) / spanCount
        // With 3 columns, e = 16 and h = 8, perCell is 16: column 0 gets left 16 and right 0,
        // column 1 gets 8 and 8, column 2 gets 0 and 16.
        outRect.left = e + column * (h - perCell)
        outRect.right = perCell - outRect.left
        // Only the first spanCount positions count as the top row, which gets no top space.
        outRect.top = if (position < spanCount) 0 else v
        outRect.bottom = 0
    }
}
