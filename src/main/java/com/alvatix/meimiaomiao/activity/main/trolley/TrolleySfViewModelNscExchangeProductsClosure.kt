/*
 * Returns the Trolley's nullable nscExchangeProducts list as is, so a null list stays null for the
 * caller.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import com.alvatix.meimiaomiao.bean.CanProduct
import com.alvatix.meimiaomiao.bean.Trolley

internal object TrolleySfViewModelNscExchangeProductsClosure : (Trolley) -> List<CanProduct>? {
    override fun invoke(trolley: Trolley): List<CanProduct>? {
        return trolley.nscExchangeProducts
    }
}
