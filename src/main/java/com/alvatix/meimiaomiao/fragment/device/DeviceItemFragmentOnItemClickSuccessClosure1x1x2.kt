/*
 * Runs after an item is cancelled: it shows a toast and clears the item's checked flag.
 */
package com.alvatix.meimiaomiao.fragment.device

import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.utils.toast

internal class DeviceItemFragmentOnItemClickSuccessClosure1x1x2(
    private val fragment: DeviceItemFragment,
    private val item: Standard
):()->Unit {
    override fun invoke() {
        "取消成功".toast(fragment.safeContext)
        item.checked = false
    }
}
