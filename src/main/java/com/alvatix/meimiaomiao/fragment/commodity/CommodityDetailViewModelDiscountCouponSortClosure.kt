/*
 * Yields the coupons to show, none when equipment info has an empty or "暂无报价" price string.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelDiscountCouponSortClosure :
    Function1<ProductDetailBean, List<ProductDetailBean.CanGetCousBean>> {
    override fun invoke(p1: ProductDetailBean): List<ProductDetailBean.CanGetCousBean> {
        return if(p1.equipmentInfo != null && (p1.equipmentInfo!!.priceStr.isEmpty()
                    || p1.equipmentInfo!!.priceStr == "暂无报价"))
            listOf()
        else p1.canGetCous.sortedByDescending {
            // Descending on !isGet puts unclaimed coupons first; the stable sort keeps each
            // group's order.
            !it.isGet
        }
    }
}
