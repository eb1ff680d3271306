/*
 * Maps the pre-seckill flag to a status code. When isPreSeckill is true the countdown is set to
 * 30, which is positive and gives status 5. When it is false the countdown is 0 and the status is
 * 2.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.entity.ProductDetailBean

internal object CommodityDetailViewModelStatusClosure : (ProductDetailBean) -> Int {
    override fun invoke(productDetailBean: ProductDetailBean): Int {
        // 预售时状态为5，否则为2
        val leftPreSeckillTime = if (productDetailBean.isPreSeckill) 30 else 0
        val status = if (leftPreSeckillTime > 0 ) {
            5

        } else {
            2

        }

        return status
    }
}
