/*
 * Classifies a product into one Commodity kind by checks taken in fixed order, so the first match
 * wins.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelCommodityClosure :
    Function1<ProductDetailBean, CommodityDetailViewModel.Commodity> {
    override fun invoke(p1: ProductDetailBean): CommodityDetailViewModel.Commodity {
        return if (p1.isCanSecKill) {
            CommodityDetailViewModel.Commodity.SEC_KILL
        } else if (p1.preSaleProduct.productId != 0) {
            CommodityDetailViewModel.Commodity.PRE_SELL
        } else if (p1.renderType == 1 || !p1.isHasExt) {
            CommodityDetailViewModel.Commodity.NORMAL
        } else {
            CommodityDetailViewModel.Commodity.CLOTHING
        }
    }
}
