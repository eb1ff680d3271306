/*
 * Pairs a list of TrolleyOftenGoods groups with a separate list of RecommendProductsBean entries.
 */
package com.alvatix.meimiaomiao.bean

import com.alvatix.meimiaomiao.entity.RecommendProductsBean

data class TrolleyOften(
        val list: List<TrolleyOftenGoods>,
        val enjoyProducts: List<RecommendProductsBean>,
)
