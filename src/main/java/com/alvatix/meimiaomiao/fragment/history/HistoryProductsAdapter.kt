/*
 * Shows one row a day; each row holds its own grid adapter, cached by the day's date, and wires
 * that adapter's tick callbacks into the single id set held here. A product tick adds or removes
 * one id and recomputes the day's box. A day tick adds or removes all of that day's ids and pushes
 * selectAll into the inner adapter. setSelectMode and the selectAll setter change every cached
 * inner adapter at once, then rebind all rows so the day boxes follow the set.
 */
package com.alvatix.meimiaomiao.fragment.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.HistoryProducts
import com.alvatix.meimiaomiao.databinding.ItemHistoryProductsParentBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemCheckListener

/**
 * The browsing history, one group a day with its products in a grid ([InnerHistoryProductsAdapter]).
 * In select mode each product and each day can be ticked; every change reports HISTORY_CHECK with
 * the day's position. The ticked products are kept here by productId: [selectMap] and
 * [selectCollect] give them (null when none is ticked), [selectAll] says whether all are ticked and
 * ticks or clears them all.
 */
class HistoryProductsAdapter(private val context: Context, list: List<HistoryProducts>) :
    BaseBindingAdapter<HistoryProducts, ItemHistoryProductsParentBinding>(list) {

    private var selectMode = false
    /**
     * The set keeps ids in the order they were ticked and holds each id once, so selectMap and
     * selectCollect list them in tick order.
     */
    private val selected = linkedSetOf<String>()

    /** One inner adapter per day, kept so that a day's ticks survive its row being recycled. */
    private val innerAdapters = mutableMapOf<String, InnerHistoryProductsAdapter>()

    private fun allIds(): List<String> = list.flatMap { group -> group.products.map { it.productId } }

    /**
     * Returns false for an empty history even though there is nothing left to tick.
     */
    var selectAll: Boolean
        get() = allIds().let { ids -> ids.isNotEmpty() && selected.containsAll(ids) }
        set(value) {
            selected.clear()
            if (value) selected.addAll(allIds())
            innerAdapters.values.forEach { it.selectAll(value) }
            // Rebinding every row recomputes each day box from the set at the bind step below.
            notifyItemRangeChanged(0, list.size)
        }

    /** The ticked products' ids, for deleting them from the history; null when none is ticked. */
    val selectMap: MutableList<String>?
        get() = selected.toMutableList().ifEmpty { null }

    /** The ticked products' ids, for adding them to the favourites; null when none is ticked. */
    val selectCollect: MutableList<String>?
        get() = selected.toMutableList().ifEmpty { null }

    fun setSelectMode(type: Boolean) {
        // Setting the mode it already has returns early, so the current ticks survive. A real
        // switch either way clears them.
        if (selectMode == type) return
        selectMode = type
        selected.clear()
        innerAdapters.values.forEach {
            it.selectAll(false)
            it.setSelectMode(type)
        }
        notifyItemRangeChanged(0, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemHistoryProductsParentBinding> =
        ViewHolder(ItemHistoryProductsParentBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder<ItemHistoryProductsParentBinding>, position: Int) {
        val group = list[position]
        val ids = group.products.map { it.productId }
        // The cache is keyed by date, so two groups with the same date share one inner adapter.
        val inner = innerAdapters.getOrPut(group.date) {
            InnerHistoryProductsAdapter(context, group.products, selectMode)
        }
        if (inner.list != group.products) {
            // The day got more products (a further page): the ticks of the old ones are kept.
            inner.updateData(group.products)
            // The new products arrive unticked; if the whole day was ticked before, they are
            // ticked too so the day stays fully ticked.
            if (ids.isNotEmpty() && selected.containsAll(ids)) inner.selectAll(true)
        }
        inner.setSelectMode(selectMode)
        inner.addItemCheckListener(object : OnItemCheckListener {
            override fun onCheckClick(position: Int, type: ClickType, isCheck: Boolean) {
                // A position outside the inner list is ignored, and the set is left unchanged.
                val id = inner.list.getOrNull(position)?.productId ?: return
                if (isCheck) selected.add(id) else selected.remove(id)
                // The day box shows ticked only while every product of that day is in the set.
                holder.binding.check.isChecked = selected.containsAll(inner.list.map { it.productId })
                itemCheck?.onCheckClick(holder.absoluteAdapterPosition, ClickType.HISTORY_CHECK, isCheck)
            }
        })
        holder.binding.run {
            tvTime.text = group.date
            // Products are laid out three to a row.
            recyclerProducts.layoutManager = GridLayoutManager(context, 3)
            recyclerProducts.adapter = inner
            check.visibility = if (selectMode) View.VISIBLE else View.GONE
            // Setting the box here fires its listener, and so does any setChecked that comes from
            // a product tick.
            check.isChecked = ids.isNotEmpty() && selected.containsAll(ids)
            // The isPressed check lets only a tap by the user change the set. The programmatic
            // setChecked calls above leave the ids as they are.
            check.setOnCheckedChangeListener { view, checked ->
                if (!view.isPressed) return@setOnCheckedChangeListener
                if (checked) selected.addAll(ids) else selected.removeAll(ids.toSet())
                inner.selectAll(checked)
                itemCheck?.onCheckClick(holder.absoluteAdapterPosition, ClickType.HISTORY_CHECK, checked)
            }
        }
    }
}
