/*
 * Binds recommended products into grid cells on top of BaseBindingAdapter, which supplies the list
 * and the ViewHolder type. Each bind sets the picture, name and price. It shows the old price
 * struck through only when that is higher than the current price, and it hides the plus control. A
 * tap on the cell opens the product through ContainerActivity.startCommodity, using the link or,
 * when the link is null, the search product id.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemRecommendBinding
import com.alvatix.meimiaomiao.entity.RecommendProductsBean
import com.alvatix.meimiaomiao.manager.GlideManager
import com.alvatix.meimiaomiao.utils.ToothUtil
import com.alvatix.meimiaomiao.utils.formatNumberDouble

/**
 * The "you may need" products (two-column grid): picture, name, price and the struck-through old
 * price when higher; a tap opens the product.
 */
class RecommendAdapter(private val context: Context, list: List<RecommendProductsBean>) :
    BaseBindingAdapter<RecommendProductsBean, ItemRecommendBinding>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemRecommendBinding> {
        return ViewHolder(ItemRecommendBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemRecommendBinding>, position: Int) {
        val item = list[position]
        holder.binding.apply {
            GlideManager.getInstance().loadImgError(
                context, ToothUtil.fullPicUrl(item.picturePath), image, R.drawable.icon_loading_text_large
            )
            tvName.text = item.name
            tvPrice.text = item.price.formatNumberDouble()
            // For example, price 80 with oldPrice 100 shows both prices, while oldPrice 80 or 0
            // hides the old one. The else branch is needed because cells are recycled and may
            // still show a previous old price.
            if (item.oldPrice > item.price) {
                tvOldPrice.visibility = View.VISIBLE
                tvOldPrice.text = item.oldPrice.formatNumberDouble()
                // The strike flag is OR-ed in, so the view's other paint flags are kept.
                tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tvOldPrice.visibility = View.GONE
            }
            // The layout's plus control is hidden on every bind in this list.
            tvPlus.visibility = View.GONE
            root.setOnClickListener {
                // The elvis operator falls back to searchProductId only when link is null. The
                // click handler uses the item captured at this bind.
                val id = item.link ?: item.searchProductId
                if (!id.isNullOrEmpty()) ContainerActivity.startCommodity(context, id, true)
            }
        }
    }
}
