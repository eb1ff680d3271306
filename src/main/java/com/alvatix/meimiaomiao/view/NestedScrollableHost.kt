package com.alvatix.meimiaomiao.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a scrolling child (a list or pager) that sits inside a ViewPager2 with the same
 * orientation: while the child can still scroll in the drag's direction, the pager is kept from
 * taking the gesture; at the child's end the pager pages as usual.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    private val parentPager: ViewPager2?
        get() {
            // Walks up through any views in between to the nearest ViewPager2.
            var v = parent as? View
            while (v != null && v !is ViewPager2) v = v.parent as? View
            return v as? ViewPager2
        }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A drag to the right (positive delta) reveals content to the left, so the child must be
        // able to scroll in the negative direction.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            else -> child?.canScrollVertically(direction) ?: false
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Runs for every event on its way to the child; the host itself intercepts no more than
        // the default does.
        handle(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handle(e: MotionEvent) {
        val orientation = parentPager?.orientation ?: return
        // Nothing to arbitrate when the child can't scroll along the pager's axis at all.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                // Claimed on down so that the pager can't take the gesture before the slop is
                // passed.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - startX
                val dy = e.y - startY
                val horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                val along = if (horizontal) dx.absoluteValue else dy.absoluteValue
                val across = if (horizontal) dy.absoluteValue else dx.absoluteValue
                // Until either distance passes the touch slop, the claim made on down stands.
                if (along > touchSlop || across > touchSlop) {
                    if (across > along) {
                        // A drag across the pager's axis belongs to whatever scrolls that way.
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Once the child reaches its end in the drag's direction, the pager gets
                        // the gesture and pages.
                        parent.requestDisallowInterceptTouchEvent(
                            canChildScroll(orientation, if (horizontal) dx else dy)
                        )
                    }
                }
            }
        }
    }
}
