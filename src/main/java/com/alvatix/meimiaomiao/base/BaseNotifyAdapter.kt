/*
 * RecyclerView adapter base that holds the current list and refreshes it through DiffUtil in
 * updateData. Item identity and content equality both default to equals() via getItemCallback,
 * which subclasses can override. The click, long-click and check listeners are only stored here,
 * for subclasses to invoke.
 */
package com.alvatix.meimiaomiao.base

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.inter.OnItemLongClickListener

/**
 * dec: 基适配器
 */

abstract class BaseNotifyAdapter<T : Any,V:RecyclerView.ViewHolder>(var list: List<T>) : RecyclerView.Adapter<V>() {
    var itemCheck: OnItemCheckListener? = null
    var itemClick: OnItemClickListener? = null
    var itemLongClick: OnItemLongClickListener? = null


    open class ViewHolder(view:View) : RecyclerView.ViewHolder(view) {

    }



    fun addItemCheckListener(itemCheckClick: OnItemCheckListener){
        itemCheck = itemCheckClick
    }

    fun addItemClickListener(itemClick: OnItemClickListener){
        this.itemClick = itemClick
    }

    fun addItemLongClickListener(itemLongClick: OnItemLongClickListener){
        this.itemLongClick = itemLongClick
    }

    /**
     * Both checks use equals. With data classes, an edited item therefore counts as a different
     * item and is reported as a removal plus an insertion rather than a change.
     */
    open fun getItemCallback(): DiffUtil.ItemCallback<T> {
        return object: DiffUtil.ItemCallback<T>(){
            @SuppressLint("DiffUtilEquals")
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
                return oldItem == newItem
            }
        }
    }



    /**
     * Compares the two list snapshots by index and delegates each comparison to getItemCallback(),
     * which is called anew for every pair.
     */
    private fun createCallback(oldItems: List<T>, newItems: List<T>): DiffUtil.Callback {
        return object : DiffUtil.Callback(){
            override fun getOldListSize(): Int {
                return oldItems.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]
                return getItemCallback().areItemsTheSame(oldItem, newItem)
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]
                return getItemCallback().areContentsTheSame(oldItem, newItem)
            }

        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Diffs old against new on the calling thread, then swaps list before dispatching so
     * getItemCount matches the new size. It then marks every position from 0 to the new size as
     * changed, so all visible rows rebind.
     */
    fun updateData(values: List<T>) {

        // 使用 DiffUtil计算差异并分发更新
        val result = DiffUtil.calculateDiff(createCallback(list, values))
        list = values
        result.dispatchUpdatesTo(this)
        notifyItemRangeChanged(0,list.size)
    }

}
