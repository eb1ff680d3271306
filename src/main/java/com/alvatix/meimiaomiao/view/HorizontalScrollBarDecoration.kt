package com.alvatix.meimiaomiao.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A small scroll indicator under a horizontal list: a grey track centred below the items with a
 * darker thumb that moves with the scroll position. Nothing is drawn when the list doesn't scroll.
 * It holds no state, so any two are equal: removing a new one takes off the one that was added.
 */
class HorizontalScrollBarDecoration : RecyclerView.ItemDecoration() {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E5E5E5") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF5A5F") }

    /**
     * Converts with the list's density, so the sizes follow the screen.
     */
    private fun dp(parent: RecyclerView, value: Float) = value * parent.resources.displayMetrics.density

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Reserves 12 dp under every item; the 4 dp bar sits 4 dp above the list's bottom inside
        // that space.
        outRect.bottom = dp(parent, 12f).toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val extent = parent.computeHorizontalScrollExtent()
        val range = parent.computeHorizontalScrollRange()
        val offset = parent.computeHorizontalScrollOffset()
        // Also keeps range - extent below from being 0.
        if (range <= extent || extent <= 0) return
        val trackWidth = dp(parent, 36f)
        val barHeight = dp(parent, 4f)
        val left = (parent.width - trackWidth) / 2f
        val bottom = parent.height - dp(parent, 4f)
        val top = bottom - barHeight
        val radius = barHeight / 2f
        c.drawRoundRect(RectF(left, top, left + trackWidth, bottom), radius, radius, trackPaint)
        val thumbWidth = trackWidth * extent / range
        // With range 1000, extent 250 and offset 375, the thumb is 9 dp wide and starts 13.5 dp
        // from the track's left end; at offset 750 it reaches the right end.
        val thumbLeft = left + (trackWidth - thumbWidth) * offset / (range - extent)
        c.drawRoundRect(RectF(thumbLeft, top, thumbLeft + thumbWidth, bottom), radius, radius, thumbPaint)
    }

    override fun equals(other: Any?): Boolean = other is HorizontalScrollBarDecoration

    override fun hashCode(): Int = HorizontalScrollBarDecoration::class.java.hashCode()
}
