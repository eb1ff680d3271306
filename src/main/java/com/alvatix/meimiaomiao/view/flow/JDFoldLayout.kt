/*
 * Builds one child view per adapter item and arranges them in wrapped lines, with the same gap
 * between items and between lines. Measuring decides what shows: it walks the items in order,
 * breaks lines by width, and from the first item that would open a line past foldLines it sets
 * that child and every later one to GONE. Layout then places only the visible children with the
 * same break rule.
 */
package com.alvatix.meimiaomiao.view.flow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its items out left to right in lines (a flow), as the search history does, folded to
 * [foldLines] lines: items that would start a further line are not shown.
 */
class JDFoldLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * 8 dp in pixels, used both between items on a line and between lines.
     */
    private val gap = (8 * resources.displayMetrics.density).toInt()
    private var adapter: FlowAdapter<*>? = null

    /** How many lines show. */
    var foldLines = 2
        set(value) {
            field = value
            requestLayout()
        }

    fun <T> setAdapter(adapter: FlowAdapter<T>) {
        // Detaches the old adapter so its setNewData no longer rebuilds this layout.
        this.adapter?.setOnChanged(null)
        this.adapter = adapter
        adapter.setOnChanged { fill(adapter) }
        fill(adapter)
    }

    /**
     * Rebuilds every child from scratch on each data change; addView triggers a new measure and
     * layout.
     */
    private fun <T> fill(adapter: FlowAdapter<T>) {
        removeAllViews()
        for (i in 0 until adapter.getCount()) {
            val item = adapter.getItem(i)
            val view = adapter.getView(this, item, i)
            adapter.initView(view, item, i)
            addView(view)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With an unspecified width nothing ever wraps, so all items sit on one line.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var lineWidth = 0
        var lineHeight = 0
        var lines = 1
        var height = 0
        var widest = 0
        var folded = false
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (folded) {
                child.visibility = View.GONE
                continue
            }
            // A child hidden by an earlier pass is shown again, because a wider spec or a larger
            // foldLines may now fit it.
            child.visibility = View.VISIBLE
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            val h = child.measuredHeight
            // lineWidth > 0 keeps an item wider than the whole line on a line of its own instead
            // of wrapping before it.
            if (lineWidth > 0 && !unbounded && lineWidth + gap + w > maxWidth) {
                // With foldLines 2, the first item that would open a third line sets folded.
                if (lines >= foldLines) {
                    folded = true
                    child.visibility = View.GONE
                    continue
                }
                height += lineHeight + gap
                lines++
                lineWidth = 0
                lineHeight = 0
            }
            // At density 1, items 50 and 60 wide give a line width of 50, then 50 + 8 + 60 = 118.
            lineWidth += if (lineWidth > 0) gap + w else w
            lineHeight = maxOf(lineHeight, h)
            widest = maxOf(widest, lineWidth)
        }
        // Adds the last line, which has no gap after it.
        height += lineHeight
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val w = child.measuredWidth
            val h = child.measuredHeight
            // x > paddingLeft mirrors lineWidth > 0 in onMeasure, so both passes break lines the
            // same way.
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight + gap
                lineHeight = 0
            }
            child.layout(x, y, x + w, y + h)
            x += w + gap
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
