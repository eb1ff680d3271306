/*
 * Lists trolley product names as plain text rows with no click handling.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.databinding.ItemTextBinding

class TrolleyBottomAdapter(private val context: Context, list: List<TrolleyProduct>) : BaseBindingAdapter<TrolleyProduct, ItemTextBinding>(list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemTextBinding> {
        val binding = ItemTextBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemTextBinding>, position: Int) {
        val bean = list[position]
        holder.binding.apply {
            textView.text = bean.name
            // The color and the line limit are set on every bind, overriding the shared item
            // layout, so names use one fixed color and wrap to at most two lines.
            textView.setTextColor(Color.parseColor("#1A1A1A"))
            textView.maxLines = 2
        }
    }
}
