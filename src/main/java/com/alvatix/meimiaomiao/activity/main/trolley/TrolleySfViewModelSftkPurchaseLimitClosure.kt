/*
 * Returns the Trolley's sftkPurchaseLimit Double unchanged, the same value that the notice text
 * formats.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import com.alvatix.meimiaomiao.bean.Trolley

internal object TrolleySfViewModelSftkPurchaseLimitClosure : (Trolley) -> Double {
    override fun invoke(trolley: Trolley): Double {
        return trolley.sftkPurchaseLimit
    }
}
