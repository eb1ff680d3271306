package com.alvatix.meimiaomiao.inter

/** A tap in a list row that is identified by a string (such as a product id) instead of a position. */
interface OnItemStringClickListener {
    /**
     * Despite its name, position holds a string such as a product id, not a row index.
     */
    fun onItemStringClick(position: String, type: ClickType = ClickType.NONE)
}
