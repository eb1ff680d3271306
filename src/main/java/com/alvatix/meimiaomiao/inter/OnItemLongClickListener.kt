package com.alvatix.meimiaomiao.inter

/** A long press in a list row: the row's position and what in it was pressed (NONE: the row itself). */
interface OnItemLongClickListener {
    /**
     * The default NONE only helps Kotlin callers; Java callers always pass type.
     */
    fun onItemLongClick(position: Int, type: ClickType = ClickType.NONE)
}
