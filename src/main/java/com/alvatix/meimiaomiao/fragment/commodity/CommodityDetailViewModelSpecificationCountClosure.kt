/*
 * Returns the number of specification entries as the size of the bean's list. An empty list gives
 * 0.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.SpecificationDetailBean

internal object CommodityDetailViewModelSpecificationCountClosure : (SpecificationDetailBean) -> Int {
    override fun invoke(specificationDetailBean: SpecificationDetailBean): Int {
        return specificationDetailBean.list.size
    }
}
