/*
 * Maps a ProductDetailBean to its isCollected flag, as a stateless singleton usable wherever a
 * Function1 fits.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelCollectClosure : Function1<ProductDetailBean, Boolean> {
    override fun invoke(p1: ProductDetailBean): Boolean {
        return p1.isCollected
    }
}
