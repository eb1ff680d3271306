/*
 * Runs when the pre-sale countdown expires and switches the layout back to regular pricing: the
 * preorder section and the presale rules-discount card are set to GONE, and the fragment binding's
 * price group becomes VISIBLE.
 */
package com.alvatix.meimiaomiao.fragment.commodity.info

import android.view.View
import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailInfoBinding

class CommodityDetailInfoFragmentSetPreInfoClosure1x2(
    private val binding: FragmentCommodityDetailInfoBinding,
    private val fragment: CommodityDetailInfoFragment
) : CountdownTextView.Finish {
    override fun finish() {
        binding.include.includePreorder.visibility = View.GONE
        fragment.binding.groupPrice.visibility = View.VISIBLE
        binding.include.cardViewPresellRulesDiscountLayout.visibility = View.GONE
    }
}
