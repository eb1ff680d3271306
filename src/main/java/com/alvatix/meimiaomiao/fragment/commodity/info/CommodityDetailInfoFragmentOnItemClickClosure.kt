/*
 * A singleton no-argument callback whose invocation does nothing.
 */
package com.alvatix.meimiaomiao.fragment.commodity.info

object CommodityDetailInfoFragmentOnItemClickClosure : () -> Unit {
    override fun invoke() {}
}
