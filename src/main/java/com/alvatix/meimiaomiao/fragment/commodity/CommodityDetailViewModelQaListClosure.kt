/*
 * Returns the product's QA list unchanged. Unlike the points lookup, a missing list stays null
 * instead of becoming empty.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelQaListClosure : (ProductDetailBean) -> List<ProductDetailBean.QABean>? {
    override fun invoke(productDetailBean: ProductDetailBean): List<ProductDetailBean.QABean>? {
        return productDetailBean.qa
    }
}
