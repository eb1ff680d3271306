/*
 * Shows each Topic's name in an ItemCaseBinding row and reports taps by position to the base
 * adapter's itemClick listener.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Topic
import com.alvatix.meimiaomiao.databinding.ItemCaseBinding

class CaseBottomAdapter(
    private val context: Context,
    list: MutableList<Topic>,
) : BaseBindingAdapter<Topic, ItemCaseBinding>(list) {

    override fun onBindViewHolder(
        holder: ViewHolder<ItemCaseBinding>,
        position: Int,
    ) {
        val topic = list[position]
        holder.binding.tvHeader.text =  topic.topicName
        holder.itemView.setOnClickListener {
            // This uses the position captured when the row was bound. When no listener is set, the
            // tap does nothing.
            itemClick?.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemCaseBinding> {
        val binding: ItemCaseBinding =
            ItemCaseBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
}
