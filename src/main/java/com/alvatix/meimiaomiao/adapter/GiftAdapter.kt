/*
 * Shows gift products as simple rows, each binding the product's picture, loaded through glide
 * with the "400x400" size string, and its name. Rows are inflated from the gift item binding, and
 * no click handling is set here.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Product
import com.alvatix.meimiaomiao.databinding.ItemGiftBinding
import com.alvatix.meimiaomiao.utils.glide

class GiftAdapter(private val context: Context, list: MutableList<Product>) :
    BaseBindingAdapter<Product, ItemGiftBinding>(list) {
    override fun onBindViewHolder(holder: ViewHolder<ItemGiftBinding>, position: Int) {
        val data = list[position]
        holder.binding.run {
            data.picturePath.glide(imageView, "400x400")
            textView.text = data.name
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder<ItemGiftBinding> {
        // attachToParent is false because the RecyclerView attaches each row itself.
        return ViewHolder(ItemGiftBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
