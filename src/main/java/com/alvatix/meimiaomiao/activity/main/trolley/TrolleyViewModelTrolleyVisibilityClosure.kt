/*
 * Decides whether a Trolley is shown: true when its list or its invalidList has entries.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import com.alvatix.meimiaomiao.bean.Trolley

internal object TrolleyViewModelTrolleyVisibilityClosure : (Trolley) -> Boolean {
    override fun invoke(trolley: Trolley): Boolean {
        val trolleyList = trolley.list
        // A null list counts as empty here.
        return !(trolleyList.isNullOrEmpty() && trolley.invalidList.isNullOrEmpty())
    }
}
