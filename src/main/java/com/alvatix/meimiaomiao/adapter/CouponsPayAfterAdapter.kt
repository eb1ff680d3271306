/*
 * Displays coupons in a read-only list with no click handling. Each row shows the price as a whole
 * number, the spending threshold, the name, a badge chosen by isAllUse, and the expiry text.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Coupon
import com.alvatix.meimiaomiao.databinding.ItemPayAfterCouponBinding
import com.alvatix.meimiaomiao.utils.sizeSpan

class CouponsPayAfterAdapter(private val context: Context, list: List<Coupon>) :
    BaseBindingAdapter<Coupon, ItemPayAfterCouponBinding>(list) {


    override fun onBindViewHolder(
        holder: ViewHolder<ItemPayAfterCouponBinding>,
        position: Int,
    ) {
        val coupon = list[position]
        with(holder.binding) {
            // As in the other coupon rows, toInt drops any fraction, so a price of 20.5 appears as
            // 20.
            tvPrice.text = (StringBuilder(
                    context.getString(
                        R.string.price_double_string,
                        coupon.price.toInt().toString()
                    )
                )).sizeSpan(12f, 0, 1, context
            )
            tvPriceSub.text = "满${coupon.metPrice}可用"
            tvMain.text = coupon.name
            // isAllUse alone picks between two fixed badge labels, true giving the first and false
            // the second.
            imageBadge.text = if (coupon.isAllUse) "全场券" else "品类券"
            tvDate.text = coupon.expiredDateStr
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder<ItemPayAfterCouponBinding> {
        return ViewHolder(
            ItemPayAfterCouponBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
