/*
 * Binds recommended products on a product page on top of BaseBindingAdapter, which supplies the
 * list, the ViewHolder type and the itemClick callback. The add button does nothing by itself: it
 * reports the row's position with ClickType.ADD_CAR through itemClick, leaving the cart action to
 * whoever registered that callback. A tap elsewhere on the row opens the product via
 * ContainerActivity.startCommodity.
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
import com.alvatix.meimiaomiao.databinding.ItemRecommendCommodityBinding
import com.alvatix.meimiaomiao.entity.RecommendProductsBean
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.manager.GlideManager
import com.alvatix.meimiaomiao.utils.ToothUtil
import com.alvatix.meimiaomiao.utils.formatNumberDouble

/**
 * The products recommended on a product's page: picture, name, price, the struck-through old price
 * when higher and an add-to-cart button (reported as [ClickType.ADD_CAR]); a tap on the row opens
 * the product.
 */
class RecommendCommodityAdapter(private val context: Context, list: List<RecommendProductsBean>) :
    BaseBindingAdapter<RecommendProductsBean, ItemRecommendCommodityBinding>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemRecommendCommodityBinding> {
        return ViewHolder(ItemRecommendCommodityBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemRecommendCommodityBinding>, position: Int) {
        val item = list[position]
        holder.binding.apply {
            GlideManager.getInstance().loadImgError(
                context, ToothUtil.fullPicUrl(item.picturePath), image, R.drawable.icon_loading_text_large
            )
            tvName.text = item.name
            tvPrice.text = item.price.formatNumberDouble()
            // The old price shows only when it is strictly higher. For example, price 50 with
            // oldPrice 50 hides it, and the else branch clears a value left over from a recycled
            // cell.
            if (item.oldPrice > item.price) {
                tvOldPrice.visibility = View.VISIBLE
                tvOldPrice.text = item.oldPrice.formatNumberDouble()
                tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tvOldPrice.visibility = View.GONE
            }
            btAdd.setOnClickListener {
                // The position is read at click time. A negative value means the row is leaving,
                // so nothing is reported. itemClick is nullable, so with no callback registered
                // the tap is ignored.
                val pos = holder.bindingAdapterPosition
                if (pos >= 0) itemClick?.onItemClick(pos, ClickType.ADD_CAR)
            }
            root.setOnClickListener {
                // The link wins when it is non-null; otherwise searchProductId is used. Nothing
                // opens when the chosen value is null or empty.
                val id = item.link ?: item.searchProductId
                if (!id.isNullOrEmpty()) ContainerActivity.startCommodity(context, id, true)
            }
        }
    }
}
