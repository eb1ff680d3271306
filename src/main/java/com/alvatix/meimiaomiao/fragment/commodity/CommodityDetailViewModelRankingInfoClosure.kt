/*
 * Reads the rankings info straight from the product detail. It may be null, and callers must
 * handle that case themselves.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.entity.RankingsInfo

internal object CommodityDetailViewModelRankingInfoClosure : (ProductDetailBean) -> RankingsInfo? {
    override fun invoke(productDetailBean: ProductDetailBean): RankingsInfo? {
        return productDetailBean.rankingsInfo
    }
}
