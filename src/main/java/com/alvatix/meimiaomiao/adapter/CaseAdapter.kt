/*
 * Binds each Topic in the list to a row inflated from ItemCaseBinding and shows its topicName as
 * the header text.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Topic
import com.alvatix.meimiaomiao.databinding.ItemCaseBinding

class CaseAdapter (private val context: Context, list: List<Topic>) : BaseBindingAdapter<Topic, ItemCaseBinding>(list) {
    override fun onBindViewHolder(holder: ViewHolder<ItemCaseBinding>, position: Int) {
        val item = list[position]
        holder.binding.tvHeader.text = item.topicName
        // Reports the position captured at bind time; a tap does nothing while itemClick is null.
        holder.itemView.setOnClickListener {itemClick?.onItemClick(position)}

    }

    /**
     * The parent only supplies layout parameters, and false keeps the new row unattached to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemCaseBinding> = ViewHolder(
        ItemCaseBinding.inflate(LayoutInflater.from(context), parent, false)
    )

}
