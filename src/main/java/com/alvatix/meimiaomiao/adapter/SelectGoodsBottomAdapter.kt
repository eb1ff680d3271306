/*
 * Binds selected goods to rows of a bottom list. Each row shows the product name, the standard
 * text and the price, and loads the picture through the glide extension with a "200x200" argument.
 * A tap on the delete icon goes to the shared itemClick listener as ClickType.TRASH with the row's
 * position; the adapter itself removes nothing from the list.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemSelectGoodsBottomBinding
import com.alvatix.meimiaomiao.entity.SelectGoodsBean
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.glide

class SelectGoodsBottomAdapter(private val context: Context, list: MutableList<SelectGoodsBean>) : BaseBindingAdapter<SelectGoodsBean, ItemSelectGoodsBottomBinding>(list){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemSelectGoodsBottomBinding> {
        val binding = ItemSelectGoodsBottomBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemSelectGoodsBottomBinding>, position: Int) {
        val bean = list[position]
        holder.binding.apply {
            tvMain.text = bean.productName
            tvAssistant.text = bean.standard
            // The price is prefixed with a yuan sign and shown as the bean holds it, so 12.5
            // becomes ¥12.5.
            tvPrice.text = "¥${bean.price}"

            bean.picturePath.glide(image, "200x200")

            ivDelete.setOnClickListener {
                itemClick?.onItemClick(position, ClickType.TRASH)
            }
        }
    }
}
