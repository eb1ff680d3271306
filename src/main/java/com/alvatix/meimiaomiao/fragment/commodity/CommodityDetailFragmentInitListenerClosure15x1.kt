/*
 * A no-argument action whose call performs no work at all.
 */
package com.alvatix.meimiaomiao.fragment.commodity

internal object CommodityDetailFragmentInitListenerClosure15x1 : () -> Unit {
    override fun invoke() {
    }
}
