package com.alvatix.meimiaomiao.view.flow

import android.view.View
import android.view.ViewGroup

/**
 * The items of a [JDFoldLayout]: a subclass makes each item's view ([getView]) and fills it
 * ([initView]); [setNewData] replaces the items and redraws the layout.
 */
abstract class FlowAdapter<T> {

    private val data = mutableListOf<T>()
    private var onChanged: (() -> Unit)? = null

    abstract fun getView(parent: ViewGroup, item: T?, position: Int): View

    abstract fun initView(view: View, item: T?, position: Int)

    fun setNewData(list: List<T>?) {
        data.clear()
        if (list != null) data.addAll(list)
        // Runs after the items are replaced, so the layout rebuilds from the new list; a null list
        // leaves it empty.
        onChanged?.invoke()
    }

    fun getItem(position: Int): T = data[position]

    fun getCount(): Int = data.size

    /**
     * Set by the layout that shows this adapter; null unhooks it.
     */
    internal fun setOnChanged(onChanged: (() -> Unit)?) {
        this.onChanged = onChanged
    }
}
