package com.alvatix.meimiaomiao.activity.search.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of text tabs (one per product group of an AI search answer) that scrolls sideways. The
 * chosen tab is bold and coloured; tapping a tab chooses it and tells the listener its index.
 */
class JDTabContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private val row = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
    private var listener: ((Int) -> Unit)? = null

    /** The index of the chosen tab (-1 with no tabs). */
    var selectedIndex = -1
        private set

    init {
        isHorizontalScrollBarEnabled = false
        // A HorizontalScrollView takes only one child, so every tab lives in this row.
        // WRAP_CONTENT width lets the row grow past the view's width and scroll.
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /** Replaces the tabs with one per title and chooses the first (without telling the listener). */
    fun setTabs(titles: List<String>) {
        row.removeAllViews()
        val pad = (12 * resources.displayMetrics.density).toInt()
        titles.forEachIndexed { index, title ->
            row.addView(TextView(context).apply {
                text = title
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setPadding(pad, pad / 2, pad, pad / 2)
                // Each tab keeps the index it was built with. setTabs rebuilds all tabs, so
                // indexes stay in step with the titles.
                setOnClickListener { select(index, true) }
            })
        }
        // An empty title list leaves the selection at -1. Otherwise select(0) below overwrites it.
        selectedIndex = -1
        if (titles.isNotEmpty()) select(0, false)
    }

    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    private fun select(index: Int, notify: Boolean) {
        // An out-of-range index is ignored and the current selection stays as it was.
        if (index !in 0 until row.childCount) return
        selectedIndex = index
        for (i in 0 until row.childCount) {
            val tab = row.getChildAt(i) as TextView
            val chosen = i == index
            tab.setTextColor(if (chosen) Color.parseColor("#FF5A5F") else Color.parseColor("#333333"))
            tab.typeface = if (chosen) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        val tab = row.getChildAt(index)
        // Posted so the layout has run and the tab's left and width are measured. This centres the
        // tab: left 300, view 400 wide, tab 100 wide gives scrollX 150.
        post { smoothScrollTo(tab.left - (width - tab.width) / 2, 0) }
        if (notify) listener?.invoke(index)
    }
}
