/*
 * Runs after an item is added: it shows a toast and marks the item as checked.
 */
package com.alvatix.meimiaomiao.fragment.device

import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.utils.toast

internal class DeviceItemFragmentOnItemClickSuccessClosure1x1x1(
    private val fragment: DeviceItemFragment,
    private val item: Standard
) : ()->Unit {
    override fun invoke() {
        "添加成功".toast(fragment.safeContext)
        item.checked = true
    }
}
