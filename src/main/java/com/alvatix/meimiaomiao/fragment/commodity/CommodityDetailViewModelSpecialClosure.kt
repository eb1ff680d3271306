/*
 * Returns the 限时特惠 tag's title and expiry date as a bean. It returns null when the equipment price
 * is empty or 暂无报价, or when no such tag has both fields.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.entity.SimpleMapStringStringBean

internal object CommodityDetailViewModelSpecialClosure : (ProductDetailBean) -> SimpleMapStringStringBean? {
    override fun invoke(productDetailBean: ProductDetailBean): SimpleMapStringStringBean? {
        // 设备价格为空或为“暂无报价”时，直接返回null
        if (productDetailBean.equipmentInfo != null) {
            if (productDetailBean.equipmentInfo.priceStr.isEmpty() ||
                productDetailBean.equipmentInfo.priceStr == "暂无报价") {
                return null
            }
        }

        //限时特惠
        val tag = productDetailBean.tags.find { it.title == "限时特惠" }
        // find returns the first matching tag or null. The safe calls treat a missing tag as
        // empty, so the !! below runs only on a found tag with a non-empty expiredDate.
        if (tag?.title.isNullOrEmpty() || tag?.expiredDate.isNullOrEmpty()) {
            return null
        }
        return SimpleMapStringStringBean(tag!!.title, tag.expiredDate)
    }
}
