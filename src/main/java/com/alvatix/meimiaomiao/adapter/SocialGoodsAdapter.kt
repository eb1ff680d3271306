/*
 * Lists goods with their picture, name and a price prefixed by a string resource. Each row
 * compares bean.onShelf with the code of Shelf.ON_SHELF. When they match, the button gets the
 * color_99cc33 background, and both the row and the button open the commodity screen through
 * ContainerActivity. Any other row shows the shelf label, gets the color_c8c8c8 background and has
 * no click handling.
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
import com.alvatix.meimiaomiao.databinding.ItemSocialGoodsBinding
import com.alvatix.meimiaomiao.entity.SelectGoodsBean
import com.alvatix.meimiaomiao.utils.glide

class SocialGoodsAdapter(private val context: Context, list: MutableList<SelectGoodsBean>) : BaseBindingAdapter<SelectGoodsBean, ItemSocialGoodsBinding>(list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemSocialGoodsBinding> {
        val binding = ItemSocialGoodsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemSocialGoodsBinding>, position: Int) {
        val bean = list[position]
        holder.binding.apply {
            bean.picturePath.glide(image, "200x200")
            tvName.text = bean.productName
            tvPrice.text = StringBuilder(context.getString(R.string.two_hundred_rmb_head)).append(bean.price)

            // Any value other than "1" counts as off shelf. Listeners are cleared in the else
            // branch because holders are reused; without that step, a recycled row would still
            // open the last on-shelf item bound to it.
            if (bean.onShelf == Shelf.ON_SHELF.value) {
                tvShelf.visibility = View.GONE
                button.setBackgroundColor(ContextCompat.getColor(context, R.color.color_99cc33))
                holder.itemView.setOnClickListener {
                    ContainerActivity.startCommodity(context, bean.searchProductId, true)
                }
                button.setOnClickListener {
                    ContainerActivity.startCommodity(context, bean.searchProductId, true)
                }
            } else {
                tvShelf.visibility = View.VISIBLE
                button.setBackgroundColor(ContextCompat.getColor(context, R.color.color_c8c8c8))
                holder.itemView.setOnClickListener(null)
                button.setOnClickListener(null)
            }
        }
    }

    /**
     * Shelf codes are stored as strings so they compare directly with bean.onShelf; this adapter
     * reads only ON_SHELF.
     */
    enum class Shelf(val value: String) {
        ON_SHELF("1"), SHELF("0")
    }
}
