/*
 * Turns equipment fields into label-value pairs, highest seq first; null when equipmentInfo or its
 * fields are null.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.entity.SimpleMapStringStringBean

internal object CommodityDetailViewModelInfoDeviceListClosure : Function1<ProductDetailBean, List<SimpleMapStringStringBean>?> {
    override fun invoke(p1: ProductDetailBean): List<SimpleMapStringStringBean>? {
        return p1.equipmentInfo?.fields?.sortedByDescending { it.seq }?.map {
            // Null or empty values become " ".
            SimpleMapStringStringBean("${it.name}: ", it.value.orEmpty().ifEmpty { " " })
        }
    }
}
