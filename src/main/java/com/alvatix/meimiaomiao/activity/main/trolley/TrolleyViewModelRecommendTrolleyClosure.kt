/*
 * Returns a Trolley's enjoyProducts list as the recommended products, passing it on without
 * filtering or sorting.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import com.alvatix.meimiaomiao.bean.Trolley
import com.alvatix.meimiaomiao.entity.RecommendProductsBean

internal object TrolleyViewModelRecommendTrolleyClosure : (Trolley) -> List<RecommendProductsBean> {
    override fun invoke(trolley: Trolley): List<RecommendProductsBean> {
        return trolley.enjoyProducts
    }
}
