package com.alvatix.meimiaomiao.base

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.inter.OnItemLongClickListener
import com.alvatix.meimiaomiao.inter.OnItemStringClickListener

/**
 * dec: 基适配器
 *
 * The list adapter base: it holds the rows and the click listeners, and updateData dispatches
 * only the rows that DiffUtil finds changed (BaseNotifyAdapter also rebinds every row).
 */
abstract class BaseAdapter<T, V : RecyclerView.ViewHolder>(var list: List<T>) : RecyclerView.Adapter<V>() {
    var itemCheck: OnItemCheckListener? = null
    var itemClick: OnItemClickListener? = null
    var itemLongClick: OnItemLongClickListener? = null
    var itemStringClick: OnItemStringClickListener? = null

    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun addItemCheckListener(itemCheckClick: OnItemCheckListener) {
        itemCheck = itemCheckClick
    }

    fun addItemClickListener(itemClick: OnItemClickListener) {
        this.itemClick = itemClick
    }

    fun addItemLongClickListener(itemLongClick: OnItemLongClickListener) {
        this.itemLongClick = itemLongClick
    }

    fun addItemStringClick(itemStringClick: OnItemStringClickListener) {
        this.itemStringClick = itemStringClick
    }

    /**
     * Identity and content both by equals unless a subclass knows better.
     */
    open fun getItemCallback(): DiffUtil.ItemCallback<T> {
        // Because identity is equals, an edited row counts as one removal plus one insertion
        // rather than a change, so it is not rebound in place.
        return object : DiffUtil.ItemCallback<T>() {
            @SuppressLint("DiffUtilEquals")
            override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Replaces the rows without telling the RecyclerView (the same as assigning [list]); the
     * caller notifies. Java callers reach the property setter under this name.
     */
    @JvmName("replaceList")
    fun setList(values: List<T>) {
        list = values
    }

    /**
     * Replaces the rows; the diff is computed against the old list before it is replaced.
     */
    fun updateData(values: List<T>) {
        val oldItems = list
        val callback = getItemCallback()
        // calculateDiff runs on the calling thread, and its cost grows with the sizes of both
        // lists.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = values.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // A null old row matches only a null new row, and a null new row never matches a
                // non-null old one, so the item callback only ever gets non-null items.
                val oldItem = oldItems[oldItemPosition] ?: return values[newItemPosition] == null
                val newItem = values[newItemPosition] ?: return false
                return callback.areItemsTheSame(oldItem, newItem)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // The same null rule as areItemsTheSame.
                val oldItem = oldItems[oldItemPosition] ?: return values[newItemPosition] == null
                val newItem = values[newItemPosition] ?: return false
                return callback.areContentsTheSame(oldItem, newItem)
            }
        })
        // The list is swapped before dispatching, because the dispatched inserts and changes make
        // the RecyclerView read getItemCount and bind rows from the new list.
        list = values
        result.dispatchUpdatesTo(this)
    }
}
