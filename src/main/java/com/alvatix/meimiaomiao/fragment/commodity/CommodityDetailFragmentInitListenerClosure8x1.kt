/*
 * Adds to the trolley only while the fragment is attached; when detached, the call is ignored.
 */
package com.alvatix.meimiaomiao.fragment.commodity

/**
 * 添加购物车
 */
internal class CommodityDetailFragmentInitListenerClosure8x1(private val fragment: CommodityDetailFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) {
            fragment.addTrolley()
        }
    }
}
