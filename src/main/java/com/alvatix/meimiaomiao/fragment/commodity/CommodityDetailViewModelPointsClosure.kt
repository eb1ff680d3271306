/*
 * Returns the equipment's selling points. When equipmentInfo or its points are null it returns an
 * empty list, so callers never receive null.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.bean.SellingPoint
import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelPointsClosure : (ProductDetailBean) -> List<SellingPoint> {
    override fun invoke(productDetailBean: ProductDetailBean): List<SellingPoint> {
        return productDetailBean.equipmentInfo?.points ?: emptyList()
    }
}
