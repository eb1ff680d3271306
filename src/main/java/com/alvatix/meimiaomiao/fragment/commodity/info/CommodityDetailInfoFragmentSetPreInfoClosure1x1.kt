/*
 * Countdown finish callback for the pre-sale view. When the timer ends, it hides the preorder
 * block and the presale discount-rules card and shows the normal price group. The price group is
 * reached through the fragment's binding, not the captured one.
 */
package com.alvatix.meimiaomiao.fragment.commodity.info

import android.view.View
import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailInfoBinding

class CommodityDetailInfoFragmentSetPreInfoClosure1x1(
    private val binding: FragmentCommodityDetailInfoBinding,
    private val fragment: CommodityDetailInfoFragment
) : CountdownTextView.Finish {
    override fun finish() {
        binding.include.includePreorder.visibility = View.GONE
        fragment.binding.groupPrice.visibility = View.VISIBLE
        binding.include.cardViewPresellRulesDiscountLayout.visibility = View.GONE
    }
}
