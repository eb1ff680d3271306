/*
 * Binds product cards in a conversation: it loads each picture through glide, sets the name and a
 * styled price, and decides whether the add button shows. The add button passes searchProductId to
 * itemStringClick, while a tap elsewhere on the card opens the commodity page through
 * ContainerActivity.
 */
package com.alvatix.meimiaomiao.activity.ai

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.databinding.ItemConversationProductsBinding
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.sizeSpan
import com.alvatix.meimiaomiao.utils.styleSpan

class ConversationProductsAdapter : BaseBindingAdapter<TrolleyProduct, ItemConversationProductsBinding> {

    private val context: Context

    constructor(context: Context, list: MutableList<TrolleyProduct>) : super(list) {
        this.context = context
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemConversationProductsBinding>, position: Int) {
        val item = list[position]
        holder.binding.apply {
            item.picturePath.glide(image, "400x400")
            tvName.text = item.name
            tvPrice.text = when {
                // 1000000 意味着需要单独询价
                item.price == 1e6 -> {
                    // Inquiry items can't be added, so the add button is hidden and the label's
                    // first two characters get the size and style spans.
                    btAdd.visibility = View.GONE
                    StringBuilder("询价").sizeSpan(14f, 0, 2, context).styleSpan(1, 0, 2)
                }
                // A zero price shows no text and also hides the add button.
                item.price == 0.0 -> {
                    btAdd.visibility = View.GONE
                    ""
                }
                else -> {
                    // Visibility is set in every branch because holders are reused, so a button
                    // hidden for an inquiry row has to be shown again here.
                    btAdd.visibility = View.VISIBLE
                    // Both spans run from index 1 up to the first '.' of the formatted price. For
                    // a five-character text with '.' at index 3, indices 1 and 2 are styled, while
                    // the first character and the decimals are left as they are.
                    StringBuilder(item.price.formatNumberDouble()).sizeSpan(14f, 1, item.price.formatNumberDouble().indexOf("."), context).styleSpan(1, 1, item.price.formatNumberDouble().indexOf("."))
                }
            }
            // 加入购物车
            btAdd.setOnClickListener { itemStringClick?.onItemStringClick(item.searchProductId) }
            // 切换到商品详情页
            holder.itemView.setOnClickListener {
                ContainerActivity.startCommodity(context, item.searchProductId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemConversationProductsBinding> {
        return ViewHolder(
            ItemConversationProductsBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

}
