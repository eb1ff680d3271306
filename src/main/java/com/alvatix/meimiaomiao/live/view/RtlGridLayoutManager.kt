/*
 * A GridLayoutManager whose layout direction is forced to right-to-left, so grid cells fill from
 * the right edge. Each constructor passes its arguments to the matching parent constructor.
 */
package com.alvatix.meimiaomiao.live.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 自定义RecyclerView LayoutManager，实现从RTL(from right-to-left)的布局
 */
class RtlGridLayoutManager: GridLayoutManager {
    constructor(context: Context?, spanCount: Int) : super(context, spanCount)
    constructor(
        context: Context?,
        spanCount: Int,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, spanCount, orientation, reverseLayout)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Returning true regardless of the RecyclerView's own layout direction makes the parent place
     * spans starting from the right.
     */
    override fun isLayoutRTL(): Boolean {
        return true
    }
}
