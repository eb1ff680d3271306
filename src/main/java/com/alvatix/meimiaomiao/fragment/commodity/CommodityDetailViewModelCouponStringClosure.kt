/*
 * Picks a coupon label: claimable coupons come first, then a selected-standard price above its
 * discount price, else the fallback.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelCouponStringClosure : Function1<ProductDetailBean, String> {
    override fun invoke(p1: ProductDetailBean): String {
        return (if (!p1.canGetCous.isNullOrEmpty()) "领券"
        else if (p1.selectStandard.price > p1.selectStandard.discountPrice) "优惠"
        else "查看")
    }
}
