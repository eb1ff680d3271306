/*
 * Summarizes up to three equipment fields as "name : value" lines, or null when there are none.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelInfoDeviceFrameClosure : Function1<ProductDetailBean, List<String>?> {
    override fun invoke(p1: ProductDetailBean): List<String>? {
        val fields = p1.equipmentInfo?.fields
        return if (fields.isNullOrEmpty()) null
        else fields.take(3).map { "${it.name} : ${it.value.orEmpty()}" }
    }
}
