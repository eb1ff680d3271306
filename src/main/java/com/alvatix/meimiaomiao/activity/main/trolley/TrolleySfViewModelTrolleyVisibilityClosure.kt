/*
 * Decides whether the trolley should show, based on its two item lists.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import com.alvatix.meimiaomiao.bean.Trolley

internal object TrolleySfViewModelTrolleyVisibilityClosure : (Trolley) -> Boolean {
    override fun invoke(trolley: Trolley): Boolean {
        // True if either list holds at least one item, and false when both are null or empty.
        return trolley.list.isNullOrEmpty().not() || trolley.invalidList.isNullOrEmpty().not()
    }
}
