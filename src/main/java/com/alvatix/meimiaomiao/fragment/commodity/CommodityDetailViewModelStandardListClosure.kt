/*
 * Returns the equipment's standard list. When equipmentInfo or standardList is null it returns an
 * empty list, so the result is never null.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelStandardListClosure : (ProductDetailBean) -> List<Standard> {
    override fun invoke(productDetailBean: ProductDetailBean): List<Standard> {
        return productDetailBean.equipmentInfo?.standardList ?: emptyList()
    }
}
