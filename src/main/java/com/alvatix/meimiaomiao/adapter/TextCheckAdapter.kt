package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemTextCheckBinding
import com.alvatix.meimiaomiao.inter.ClickType

/**
 * A one-level pick list of texts (device names, brands, models of the repair form) in a popup: the
 * row at [selectPosition] is shown checked; a tap reports the row through itemClick.
 */
class TextCheckAdapter(
    private val context: Context,
    list: List<String>,
    private val selectPosition: Int
) : BaseBindingAdapter<String, ItemTextCheckBinding>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemTextCheckBinding> {
        return ViewHolder(ItemTextCheckBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemTextCheckBinding>, position: Int) {
        // selectPosition is fixed for this adapter's life, and a tap does not move the check. A
        // value of -1, or any index outside the list, leaves every row unchecked.
        val checked = position == selectPosition
        holder.binding.textView.text = list[position]
        holder.binding.textView.setTextColor(ContextCompat.getColor(context, if (checked) R.color.color_90d12e else R.color.color_333333))
        // GONE collapses the check's space, unlike the INVISIBLE used elsewhere.
        holder.binding.ivCheck.visibility = if (checked) View.VISIBLE else View.GONE
        holder.binding.root.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // Read at tap time; -1 means the row is detached, and the tap is dropped.
            if (pos >= 0) itemClick?.onItemClick(pos, ClickType.NONE)
        }
    }
}
