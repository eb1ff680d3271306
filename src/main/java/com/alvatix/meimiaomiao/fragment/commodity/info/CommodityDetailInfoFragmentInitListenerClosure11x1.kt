/*
 * When invoked, launches FourOralActivity from the fragment's context with an empty first argument
 * and the "/plusCenter" path.
 */
package com.alvatix.meimiaomiao.fragment.commodity.info

import com.alvatix.meimiaomiao.activity.FourOralActivity

class CommodityDetailInfoFragmentInitListenerClosure11x1(private val fragment: CommodityDetailInfoFragment) : () -> Unit {
    override fun invoke() {
        FourOralActivity.ActionStart(fragment.context, "", "/plusCenter")
    }
}
