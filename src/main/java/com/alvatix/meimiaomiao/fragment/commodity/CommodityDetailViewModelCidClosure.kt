/*
 * Maps a ProductDetailBean to its cid, passing null through when the bean holds none.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelCidClosure : Function1<ProductDetailBean, String?> {
    override fun invoke(p1: ProductDetailBean): String? {
        return p1.cid
    }
}
