package com.alvatix.meimiaomiao.inter

/** A tap in a list row: the row's position and what in it was tapped (NONE: the row itself). */
interface OnItemClickListener {
    /**
     * The default NONE only helps Kotlin callers; Java callers always pass type.
     */
    fun onItemClick(position: Int, type: ClickType = ClickType.NONE)
}
