/*
 * Callback for a nullable CanProduct list that ignores its argument, null included.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import com.alvatix.meimiaomiao.bean.CanProduct

object TrolleySfFragmentInitDataClosure7 : (List<CanProduct>?)-> Unit{
    override fun invoke(it: List<CanProduct>?) {
    }
}
