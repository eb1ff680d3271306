/*
 * Returns the bean's equipmentInfo, possibly null; the fields, device-frame and device-list
 * selectors read the same property null-safely.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.bean.EquipmentInfo
import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelEquipmentInfoClosure :
    Function1<ProductDetailBean, EquipmentInfo?> {
    override fun invoke(p1: ProductDetailBean): EquipmentInfo? {
        return p1.equipmentInfo
    }
}
