/*
 * Binds each ProductDetailPromote into a single TextView, building the text from tag and name and
 * setting a fixed dark colour on every bind.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemTextBinding
import com.alvatix.meimiaomiao.entity.ProductDetailPromote

/**
 * The promotions of a product in the coupon sheet, one line each: the promotion's tag and text.
 */
class CouponsStringAdapter(private val context: Context, list: List<ProductDetailPromote>) :
    BaseBindingAdapter<ProductDetailPromote, ItemTextBinding>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemTextBinding> {
        return ViewHolder(ItemTextBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemTextBinding>, position: Int) {
        val item = list[position]
        holder.binding.textView.apply {
            // A null or blank tag is dropped along with its brackets, and a null name is skipped.
            // So tag "A" with name "X" reads "【A】X", while a blank tag leaves just "X".
            text = listOfNotNull(item.tag?.takeIf { it.isNotBlank() }?.let { "【$it】" }, item.name).joinToString("")
            setTextColor(Color.parseColor("#1A1A1A"))
        }
    }
}
