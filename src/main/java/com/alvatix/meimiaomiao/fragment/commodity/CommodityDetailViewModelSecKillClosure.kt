/*
 * Hands back the product's seckill object as is. It is null when the product has none set.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.entity.SecKill

internal object CommodityDetailViewModelSecKillClosure : (ProductDetailBean) -> SecKill? {
    override fun invoke(productDetailBean: ProductDetailBean): SecKill? {
        return productDetailBean.seckill
    }
}
