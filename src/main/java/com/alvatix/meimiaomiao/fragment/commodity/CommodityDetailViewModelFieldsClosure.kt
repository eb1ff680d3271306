/*
 * Gives the equipment fields, or an empty list when equipmentInfo or its fields are null, so
 * callers receive no null.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.bean.Field
import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelFieldsClosure : Function1<ProductDetailBean, List<Field>> {
    override fun invoke(p1: ProductDetailBean): List<Field> {
        return p1.equipmentInfo?.fields ?: emptyList()
    }
}
