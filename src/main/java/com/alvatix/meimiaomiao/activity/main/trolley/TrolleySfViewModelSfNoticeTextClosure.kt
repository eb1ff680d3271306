/*
 * Builds a fixed Chinese notice giving the weight limit for a single order, with sftkPurchaseLimit
 * formatted by formatNumber placed before kg.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import com.alvatix.meimiaomiao.bean.Trolley
import com.alvatix.meimiaomiao.utils.formatNumber

internal object TrolleySfViewModelSfNoticeTextClosure : (Trolley) -> String {
    override fun invoke(trolley: Trolley): String {
        return "顺丰特快订单，单笔重量限" + trolley.sftkPurchaseLimit.formatNumber() + "kg！"
    }
}
