/*
 * Joins the values of all selected extensions with single spaces, so A and B give "A B". An empty
 * selection gives an empty string, so the result is never null.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelSelectExtensionsClosure : (ProductDetailBean) -> String? {
    override fun invoke(productDetailBean: ProductDetailBean): String? {
        // 已选扩展项的值，以空格拼接
        val selectExtensionsStr = StringBuilder()
        selectExtensionsStr.append(
            productDetailBean.selectExtensions
                .map (ProductDetailBean.SelectExtensionsBean::getValue)
                .joinToString(separator = " ")

        )

        return selectExtensionsStr.toString()
    }
}
