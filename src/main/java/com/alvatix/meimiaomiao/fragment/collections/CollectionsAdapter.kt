/*
 * Shows collected products in a RecyclerView with two modes held in `type`: browsing, where an add
 * button fires ADD_CAR and tapping a row opens the commodity page, and selection, where a checkbox
 * is shown and taps toggle it. The selected product IDs live in `select`, the caller's own mutable
 * list, which this adapter changes in place. setSelectMode and setSelectAll rewrite `select` and
 * rebind every row, and selectAll and selectCollect read it back against `list`. Check changes are
 * reported through itemCheck.
 */
package com.alvatix.meimiaomiao.fragment.collections

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.ProductsExtra
import com.alvatix.meimiaomiao.databinding.ItemCollectionsBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.sizeSpan

class CollectionsAdapter(
    private val context: Context,
    list: List<ProductsExtra>,
    private val select: MutableList<String>,
) : BaseBindingAdapter<ProductsExtra, ItemCollectionsBinding>(list) {
    override fun getItemCallback(): DiffUtil.ItemCallback<ProductsExtra> =
        object : DiffUtil.ItemCallback<ProductsExtra>() {
            override fun areItemsTheSame(
                oldItem: ProductsExtra,
                newItem: ProductsExtra
            ): Boolean =
                oldItem.searchProductId == newItem.searchProductId

            override fun areContentsTheSame(
                oldItem: ProductsExtra,
                newItem: ProductsExtra
            ): Boolean =
                oldItem.price == (newItem.price)

        }

    /**
     * True when the counts match, e.g. 3 items and 3 selected IDs; this relies on `select` holding
     * no duplicates or IDs missing from `list`.
     */
    val selectAll: Boolean get() {
        LogUtils.w(msg = "${select.size}  ${list.size}")
        return select.size == list.size
    }

    /**
     * Keeps `list` order; any selected ID with no matching item is skipped.
     */
    val selectCollect: MutableList<ProductsExtra> get() {
        val selected = arrayListOf<ProductsExtra>()
        list.forEach {
            if (select.contains(it.searchProductId))
                selected.add(it)
        }
        return selected.toMutableList()
    }

    /**
     * Returns a copy, so callers can change it without touching this adapter's selection.
     */
    fun getSelectMap(): MutableList<String> {
        val list = arrayListOf<String>()
        list.addAll(select)
        return list

    }

    /**
     * True means selection mode.
     */
    private var type = false

    fun setSelectAll(all: Boolean) {
        if (all) list.forEach {
            // The contains check prevents duplicate IDs, which selectAll's size comparison depends
            // on.
            if (!select.contains(it.searchProductId)) select.add(it.searchProductId)
        }
        else select.clear()
        notifyItemRangeChanged(0, list.size)
    }


    fun setSelectMode(type: Boolean) {
        // Returning early keeps the current selection when the mode does not change.
        if (this.type == type) return
        this.type = type
        select.clear()
        notifyItemRangeChanged(0, list.size)
    }


    override fun onBindViewHolder(
        holder: BaseBindingAdapter.ViewHolder<ItemCollectionsBinding>,
        position: Int
    ) {
        val item = list[position]

        val binding = holder.binding

        binding.tvMain.text = item.name
        item.picturePath?.let { it.glide(binding.image, "400x400") }
        binding.tvPrice.text = StringBuilder(
            context.getString(R.string.price_double, item.price)
        ).sizeSpan(11f, 0, 1, context)
        // A recycled view still holds the previous listener, so this programmatic change can fire
        // it.
        binding.checkbox.isChecked = select.contains(item.searchProductId)
        binding.checkbox.visibility = if (type) View.VISIBLE else View.GONE
        binding.btAdd.visibility = if (type) View.GONE else View.VISIBLE
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            if (isChecked) select.add(item.searchProductId)
            else select.remove(item.searchProductId)
            itemCheck?.onCheckClick(position, ClickType.HISTORY_CHECK, isChecked)
        }
        binding.btAdd.setOnClickListener {
            itemClick?.onItemClick(holder.absoluteAdapterPosition, ClickType.ADD_CAR)
        }
        holder.itemView.setOnClickListener {
            if (type) {
                // The checkbox is not pressed here, so its listener returns early and `select` is
                // updated below instead.
                binding.checkbox.performClick()
                val checked = binding.checkbox.isChecked
                if (checked) select.add(item.searchProductId)
                else select.remove(item.searchProductId)
                itemCheck?.onCheckClick(position, ClickType.HISTORY_CHECK, checked)
            } else
                ContainerActivity.startCommodity(context, item.searchProductId, true)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingAdapter.ViewHolder<ItemCollectionsBinding> {
        val binding = ItemCollectionsBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseBindingAdapter.ViewHolder(binding)
    }
}
