/*
 * Returns equipmentInfo's text. The safe calls make a null product or a null equipmentInfo both
 * yield null.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelTextClosure : (ProductDetailBean?) -> String? {
    override fun invoke(productDetailBean: ProductDetailBean?): String? {
        return productDetailBean?.equipmentInfo?.text
    }
}
