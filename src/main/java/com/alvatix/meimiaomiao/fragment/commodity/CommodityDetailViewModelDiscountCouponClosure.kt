/*
 * Returns the bean's canGetCous list without filtering or sorting; the sort selector gives the
 * ordered view.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelDiscountCouponClosure :
    Function1<ProductDetailBean, List<ProductDetailBean.CanGetCousBean>> {
    override fun invoke(p1: ProductDetailBean): List<ProductDetailBean.CanGetCousBean> {
        return p1.canGetCous
    }
}
