/*
 * Shows a product's coupons as tappable tags, built on the shared binding adapter with list
 * diffing. Each row is styled by the coupon's isGet flag, and a tap on an unclaimed coupon is
 * reported through itemClick with ClickType.DISCOUNT.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemDiscountBinding
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.inter.ClickType

class DiscountAdapter(private val context: Context, list: List<ProductDetailBean.CanGetCousBean>) :
    BaseBindingAdapter<ProductDetailBean.CanGetCousBean, ItemDiscountBinding>(list) {
    override fun getItemCallback(): DiffUtil.ItemCallback<ProductDetailBean.CanGetCousBean> {
        return object : DiffUtil.ItemCallback<ProductDetailBean.CanGetCousBean>() {
            override fun areItemsTheSame(
                oldItem: ProductDetailBean.CanGetCousBean, newItem: ProductDetailBean.CanGetCousBean
            ): Boolean {
                // Identity uses isGet as well as id, so a coupon whose isGet turns from false to
                // true is diffed as a different item, not as the same item with changed contents.
                return oldItem.isGet == newItem.isGet && oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ProductDetailBean.CanGetCousBean, newItem: ProductDetailBean.CanGetCousBean
            ): Boolean {
                // Contents compare the same two fields, so a change to tag alone, with id and
                // isGet equal, is not seen as a change.
                return oldItem.isGet == newItem.isGet && oldItem.id == newItem.id
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder<ItemDiscountBinding>, position: Int
    ) {
        list[position].apply {
            holder.binding.apply {
                tvDiscount.text = tag
                if (isGet) {
                    tvDiscount.setBackgroundResource(R.drawable.ic_coupon_get)
                    tvDiscount.setTextColor(tvDiscount.context.getColor(R.color.color_c0c0c0))
                    // Rows are recycled, so this empty listener replaces any listener left on the
                    // view by an unclaimed coupon bound to it before; tapping a claimed coupon
                    // then does nothing.
                    tvDiscount.setOnClickListener {}
                } else {
                    tvDiscount.setBackgroundResource(R.drawable.ic_coupon_unreceived)
                    tvDiscount.setTextColor(tvDiscount.context.getColor(R.color.color_e84935))
                    tvDiscount.setOnClickListener {
                        // Reports the position captured at bind time, not one read at tap time.
                        itemClick?.onItemClick(position, ClickType.DISCOUNT)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder<ItemDiscountBinding> {
        return ViewHolder(ItemDiscountBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
