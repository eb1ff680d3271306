/*
 * Lists the goods attached to a post, each with picture, name and price. A product on sale lets
 * both the row and its button open the commodity screen for searchProductId. A product off sale
 * shows the shelf label, greys the button and removes both click listeners.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemDynamicGoodsBinding
import com.alvatix.meimiaomiao.entity.SelectGoodsBean
import com.alvatix.meimiaomiao.utils.glide

/**
 * Description:动态底部商品
 */
class DynamicGoodsAdapter(
    private val context: Context,
    list: List<SelectGoodsBean>
) : BaseBindingAdapter<SelectGoodsBean, ItemDynamicGoodsBinding>(list) {

    /**
     * Raw onShelf string values the adapter compares against; only ON_SHELF is read here.
     */
    enum class Shelf(val value: String) {

        /**
         * 已上架
         */
        ON_SHELF("1"),

        /**
         * 已下架
         */
        SHELF("0")
    }

    override fun onBindViewHolder(
        holder: ViewHolder<ItemDynamicGoodsBinding>,
        position: Int
    ) {
        list[position].apply {
            holder.binding.apply {
                picturePath.glide(image, "200x200")
                tvName.text = productName
                // The text is the resource prefix followed directly by price, with no separator.
                tvPrice.text = StringBuilder(context.getString(R.string.two_hundred_rmb_head)).append(price)
                //商品已上架
                if (onShelf == Shelf.ON_SHELF.value) {
                    tvShelf.visibility = View.GONE
                    button.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.color_99cc33
                        )
                    )
                    holder.itemView.setOnClickListener {
                        ContainerActivity.startCommodity(context, searchProductId, true)
                    }
                    button.setOnClickListener {
                        ContainerActivity.startCommodity(context, searchProductId, true)
                    }
                } else {
                    // Rows are recycled, so the listeners and tvShelf visibility are set in both
                    // branches; without clearing them here, an off-sale row could still open a
                    // product bound to this view earlier.
                    holder.itemView.setOnClickListener(null)
                    button.setOnClickListener(null)
                    tvShelf.visibility = View.VISIBLE
                    button.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.color_c8c8c8
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<ItemDynamicGoodsBinding> {
        return ViewHolder(
            ItemDynamicGoodsBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }
}
