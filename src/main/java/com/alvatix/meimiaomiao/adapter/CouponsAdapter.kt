/*
 * Lists coupons that can be claimed, showing the price, condition tag, name and date for each.
 * Once isGet is true, a row's button is relabelled, recoloured and disabled. Otherwise the button
 * is enabled and sends a ClickType.COUPONS click with the row position to itemClick. The diff
 * callback treats isGet as part of a coupon's identity.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemCouponsBinding
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.getCompatColor
import com.alvatix.meimiaomiao.utils.sizeSpan

class CouponsAdapter(private val context: Context, list: List<ProductDetailBean.CanGetCousBean>) :
    BaseBindingAdapter<ProductDetailBean.CanGetCousBean, ItemCouponsBinding>(list) {

    override fun getItemCallback(): DiffUtil.ItemCallback<ProductDetailBean.CanGetCousBean> {
        return object : DiffUtil.ItemCallback<ProductDetailBean.CanGetCousBean>() {
            override fun areItemsTheSame(
                oldItem: ProductDetailBean.CanGetCousBean,
                newItem: ProductDetailBean.CanGetCousBean,
            ): Boolean {
                // Because isGet is part of identity, a coupon that becomes claimed counts as a
                // different item. A diff therefore reports it as removed and inserted rather than
                // changed.
                return oldItem.isGet == newItem.isGet && oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ProductDetailBean.CanGetCousBean,
                newItem: ProductDetailBean.CanGetCousBean,
            ): Boolean {
                // Uses the same fields as areItemsTheSame, so any two items judged the same also
                // have equal contents.
                return oldItem.isGet == newItem.isGet && oldItem.id == newItem.id
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder<ItemCouponsBinding>,
        position: Int,
    ) {
        val canGetCoupon = list[position]

        with(holder.binding) {
            // toInt drops the fraction, so a price of 9.9 shows as 9 before being formatted and
            // passed to sizeSpan with the range 0 to 1.
            tvPrice.text = (StringBuilder(
                    context.getString(
                        R.string.price_double_string,
                        canGetCoupon.price.toInt().toString()
                    )
                )).sizeSpan(12f, 0, 1, context
            )
            tvCondition.text = canGetCoupon.tag
            tvName.text = canGetCoupon.name
            tvTime.text = canGetCoupon.date
            if (canGetCoupon.isGet) {
                btGet.setBackgroundColor(context.getCompatColor(R.color.color_split_line_d9d9d9))
                btGet.text = "已领取"
                // A disabled button does not fire clicks, so a listener left from an earlier
                // binding of this recycled view is not triggered here.
                btGet.isEnabled = false

            } else {
                btGet.setBackgroundColor(context.getCompatColor(R.color.color_e84935))
                btGet.text = "领取"
                btGet.isEnabled = true
                btGet.setOnClickListener {
                    itemClick?.onItemClick(position, ClickType.COUPONS)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder<ItemCouponsBinding> {
        return ViewHolder(
            ItemCouponsBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
