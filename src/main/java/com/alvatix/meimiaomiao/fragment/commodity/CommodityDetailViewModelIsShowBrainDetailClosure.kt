/*
 * Returns true only when isShowBrainDetail equals the string "1". Putting the literal first makes
 * null compare as false.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelIsShowBrainDetailClosure : (ProductDetailBean) -> Boolean {
    override fun invoke(productDetailBean: ProductDetailBean): Boolean {
        return "1" == productDetailBean.isShowBrainDetail
    }
}
