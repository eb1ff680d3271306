/*
 * Displays gift coupons in a list without click handling. Every row shares the count passed to the
 * constructor, and each coupon's couponType picks its title and the note under it.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.GiftCoupon
import com.alvatix.meimiaomiao.databinding.ItemPayAfterCouponTwoBinding
import com.alvatix.meimiaomiao.utils.sizeSpan

class CouponsPayAfterTwoAdapter(private val context: Context, private val count: Int, list: List<GiftCoupon>) :
    BaseBindingAdapter<GiftCoupon, ItemPayAfterCouponTwoBinding>(list) {

    override fun onBindViewHolder(
        holder: ViewHolder<ItemPayAfterCouponTwoBinding>,
        position: Int,
    ) {
        val coupon = list[position]
        with(holder.binding) {
            tvPrice.text = (StringBuilder(
                    context.getString(
                        R.string.price_double_string,
                        coupon.couponMoney.toString()
                    )
                )).sizeSpan(12f, 0, 1, context
            )
            // count comes from the constructor, not from the coupon, so every row shows the same
            // number; a count of 3 shows 3 followed by the same suffix on each row.
            tvCount.text = "${count}张"

            // Only a couponType of 1 picks the first title and note. Any other value, such as 0 or
            // 2, falls through to the second pair.
            tvMain.text = if (coupon.couponType == 1) "时代天使新客券" else "舒雅齐优惠券"
            tvDate.text = if (coupon.couponType == 1) "专属人员电话联系" else "请前往舒雅平台账户查收"
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder<ItemPayAfterCouponTwoBinding> {
        return ViewHolder(
            ItemPayAfterCouponTwoBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
