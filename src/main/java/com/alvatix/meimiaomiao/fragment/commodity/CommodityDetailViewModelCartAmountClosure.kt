/*
 * Maps a ProductDetailBean to its cartAmount unchanged, as one shared stateless function object.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelCartAmountClosure : Function1<ProductDetailBean, Int> {
    override fun invoke(p1: ProductDetailBean): Int {
        return p1.cartAmount
    }
}
