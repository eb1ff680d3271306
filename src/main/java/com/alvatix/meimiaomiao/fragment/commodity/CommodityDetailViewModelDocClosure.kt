/*
 * Maps a ProductDetailBean to its docNew text, with null passed straight through to the caller.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelDocClosure : Function1<ProductDetailBean, String?> {
    override fun invoke(p1: ProductDetailBean): String? {
        return p1.docNew
    }
}
