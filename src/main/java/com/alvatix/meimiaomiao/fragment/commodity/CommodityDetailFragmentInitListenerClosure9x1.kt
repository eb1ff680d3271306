/*
 * Hands straight off to the fragment's buy method with no checks of its own.
 */
package com.alvatix.meimiaomiao.fragment.commodity

/**
 * 购买
 */
internal class CommodityDetailFragmentInitListenerClosure9x1(private val fragment: CommodityDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.buy()
    }
}
