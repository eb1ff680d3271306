/*
 * Passes the product's mp4Url through unchanged, so a missing URL stays null.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelMp4UrlClosure : (ProductDetailBean) -> String? {
    override fun invoke(productDetailBean: ProductDetailBean): String? {
        return productDetailBean.mp4Url
    }
}
