/*
 * Displays the goods picked for a new post as rows showing picture, name and a price whose size is
 * styled, each with a delete button. The adapter only binds and reports taps. Deleting a row is
 * left to the registered item-click listener, which receives the row position and
 * ClickType.DELETE_TROLLEY.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemDynamicSendGoodsBinding
import com.alvatix.meimiaomiao.entity.SelectGoodsBean
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.sizeSpan

/**
 * 动态发布选择的商品
 */
class DynamicSendGoodsAdapter(private val context: Context, list: List<SelectGoodsBean>) :
    BaseBindingAdapter<SelectGoodsBean, ItemDynamicSendGoodsBinding>(list) {

    override fun onBindViewHolder(
        holder: ViewHolder<ItemDynamicSendGoodsBinding>,
        position: Int,
    ) {
        val data = list[position]
        data.run {
            // 图片
            picturePath.glide(holder.binding.image, "200x200")
            // 标题
            holder.binding.tvName.text = productName
            // 价格
            StringBuilder().run {
                append(price.formatNumberDouble())
                // The size span gets start index 1 and, as its end, the index of the first "." in
                // the formatted price. So it covers the integer digits after the first character,
                // up to the decimal point.
                holder.binding.tvPrice.text = this.sizeSpan(16f, 1, indexOf("."), context)
            }
            holder.binding.btDelete.setOnClickListener {
                // The position is read when the tap happens, not when the row is bound, so the
                // index stays current after earlier rows are removed.
                itemClick?.onItemClick(holder.absoluteAdapterPosition, ClickType.DELETE_TROLLEY)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder<ItemDynamicSendGoodsBinding> {
        return ViewHolder(
            ItemDynamicSendGoodsBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

}
