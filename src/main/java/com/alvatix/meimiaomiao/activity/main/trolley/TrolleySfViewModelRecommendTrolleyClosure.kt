/*
 * Returns the Trolley's enjoyProducts list as the recommended products, and the declared return
 * type is non-null.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import com.alvatix.meimiaomiao.bean.Trolley
import com.alvatix.meimiaomiao.entity.RecommendProductsBean

internal object TrolleySfViewModelRecommendTrolleyClosure : (Trolley) -> List<RecommendProductsBean> {
    override fun invoke(trolley: Trolley): List<RecommendProductsBean> {
        return trolley.enjoyProducts
    }
}
