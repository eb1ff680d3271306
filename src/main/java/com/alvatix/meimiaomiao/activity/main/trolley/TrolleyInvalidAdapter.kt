package com.alvatix.meimiaomiao.activity.main.trolley

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.databinding.ItemTrolleyInvalidItemBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.glide

/**
 * 失效商品列表：the cart lines that can no longer be bought (sold out, off the shelf). A long press
 * on a line asks the cart to delete the invalid goods.
 */
class TrolleyInvalidAdapter(
    private val context: Context,
    list: List<TrolleyProduct>
) : BaseBindingAdapter<TrolleyProduct, ItemTrolleyInvalidItemBinding>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemTrolleyInvalidItemBinding> =
        ViewHolder(ItemTrolleyInvalidItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder<ItemTrolleyInvalidItemBinding>, position: Int) {
        val product = list[position]
        holder.binding.apply {
            // The picture is loaded in place of whatever the recycled row showed before.
            product.picturePath.glide(image, "400x400")
            tvImage.text = "失效"
            tvMain.text = product.name
            tvSub.text = product.standard.orEmpty()
            // bindingAdapterPosition is read when the press happens, not at bind time, so the
            // right line is reported after others were removed. Returning true consumes the long
            // press.
            root.setOnLongClickListener {
                itemClick?.onItemClick(holder.bindingAdapterPosition, ClickType.DELETE_TROLLEY)
                true
            }
        }
    }
}
