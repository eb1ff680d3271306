/*
 * Accepts a commodity value and ignores it, so calling it has no effect.
 */
package com.alvatix.meimiaomiao.fragment.commodity

internal object CommodityDetailFragmentInitDataClosure4 : (CommodityDetailViewModel.Commodity) -> Unit {
    override fun invoke(commodity: CommodityDetailViewModel.Commodity) {
    }
}
