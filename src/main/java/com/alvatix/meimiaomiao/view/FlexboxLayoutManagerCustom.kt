/*
 * Caps a flexbox RecyclerView layout at maxLine lines by dropping any extra computed lines.
 */
package com.alvatix.meimiaomiao.view

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class FlexboxLayoutManagerCustom(context: Context, maxLine: Int) :
    FlexboxLayoutManager(
        context
    ) {
    init {
        this.maxLine = maxLine
    }

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val result = super.getFlexLinesInternal()
        val lineOldSize = result.size
        if (maxLine in 1..<lineOldSize) {
            // Clearing this subList view removes those lines from the returned list itself.
            val subList: MutableList<FlexLine> = result.subList(maxLine, lineOldSize)
            subList.clear()
        }
        return result
    }
}
