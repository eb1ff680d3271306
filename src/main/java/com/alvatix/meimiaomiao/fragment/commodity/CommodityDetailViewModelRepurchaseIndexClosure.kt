/*
 * Returns repurchaseIndex from the product's saleIndex object. saleIndex is dereferenced with no
 * null check, so it must be present.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelRepurchaseIndexClosure : (ProductDetailBean) -> String? {
    override fun invoke(productDetailBean: ProductDetailBean): String? {
        return productDetailBean.saleIndex.repurchaseIndex
    }
}
