/*
 * Base RecyclerView adapter that keeps items in its own ArrayList. Subclasses supply a layout id
 * per view type and a holder factory. Inflation and binding are routed through those hooks, and
 * rows whose item is null or out of range are skipped. The shared LiveViewHolder caches
 * findViewById results by id, so repeated binds reuse the lookups.
 */
package com.netease.biz_live.yunxin.live.audience.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class LiveBaseAdapter<T>(val context: Context?) :
    RecyclerView.Adapter<LiveBaseAdapter.LiveViewHolder>() {
    val dataSource: ArrayList<T> = ArrayList()

    /**
     * Items are copied into the adapter's own list. A null source leaves it empty.
     */
    constructor(context: Context?, dataSource: MutableList<T>?) : this(context) {
        if (dataSource != null) {
            this.dataSource.addAll(dataSource)
        }
    }

    /**
     * Returns null for any index outside 0 until itemCount, so callers never get an
     * IndexOutOfBounds error.
     */
    fun getItem(position: Int): T? {
        return if (position < 0 || position >= itemCount) {
            null
        } else dataSource[position]
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    abstract fun getLayoutId(viewType: Int): Int
    abstract fun onCreateViewHolder(itemView: View): LiveViewHolder
    open fun onBindViewHolder(holder: LiveViewHolder, itemData: T) {}
    /**
     * By default, the position-aware overload forwards to the two-argument one. Subclasses may
     * override either.
     */
    open fun onBindViewHolder(holder: LiveViewHolder, itemData: T, position: Int) {
        onBindViewHolder(holder, itemData)
    }

    /**
     * The list is always cleared. A null or empty argument therefore empties the adapter, and the
     * full-set notify runs in every case.
     */
    fun updateDataSource(newDataSource: List<T>?) {
        dataSource.clear()
        if (newDataSource != null && !newDataSource.isEmpty()) {
            dataSource.addAll(newDataSource)
        }
        notifyDataSetChanged()
    }

    /**
     * Exposes the same backing list, typed as read-only. It is not a copy, so later changes show
     * through.
     */
    val dataSourceList: List<T>
        get() = dataSource

    class LiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val viewCache = SparseArray<View?>()
        fun <T : View?> getView(viewId: Int): T? {
            // The first lookup for an id calls findViewById and stores the result. Later calls
            // read the SparseArray instead of searching the view tree.
            var view = viewCache[viewId] as T?
            if (view == null) {
                view = itemView.findViewById<T>(viewId)
                (viewCache as SparseArray<T>).put(viewId, view)
            }
            return view
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveViewHolder {
        val itemView = LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false)
        return onCreateViewHolder(itemView)
    }

    /**
     * Null items are never passed to subclasses, so their bind code receives only non-null data.
     */
    override fun onBindViewHolder(holder: LiveViewHolder, position: Int) {
        val t: T? = getItem(position)
        if (t == null) {
            return
        }
        onBindViewHolder(holder, t, position)
    }
}
