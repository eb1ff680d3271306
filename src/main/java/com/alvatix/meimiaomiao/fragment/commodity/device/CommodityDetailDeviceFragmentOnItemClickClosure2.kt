/*
 * No-op click action that just returns Unit.
 */
package com.alvatix.meimiaomiao.fragment.commodity.device

// 空实现
internal object CommodityDetailDeviceFragmentOnItemClickClosure2 : () -> Unit {
    override fun invoke() = Unit
}
