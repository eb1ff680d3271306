package com.alvatix.meimiaomiao.inter

/**
 * A check box (or switch) in a list row changed: the row's position, which one (NONE when the
 * row has only one), and its new state.
 */
interface OnItemCheckListener {
    /**
     * When type is left out, a Kotlin caller has to name isCheck, e.g. onCheckClick(2, isCheck =
     * true).
     */
    fun onCheckClick(position: Int, type: ClickType = ClickType.NONE, isCheck: Boolean)
}
