package com.alvatix.meimiaomiao.fragment.commodity.specification

// Does nothing when invoked.
internal object CommodityDetailSpecificationFragmentInitListenerClosure1x1 : () -> Unit {

    /**
     * Used where a no-argument callback is required but no action is wanted.
     */
    override fun invoke() {}
}
