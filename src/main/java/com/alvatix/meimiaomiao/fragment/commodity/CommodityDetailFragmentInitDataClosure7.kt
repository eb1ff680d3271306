/*
 * Takes a nullable count and discards it; calling it changes nothing.
 */
package com.alvatix.meimiaomiao.fragment.commodity

internal object CommodityDetailFragmentInitDataClosure7 : (Int?) -> Unit {
    override fun invoke(count: Int?) {
    }
}
