/*
 * Inflates the commodity info fragment's view binding. It passes false so the container only
 * supplies layout params and the view is not attached here; the saved state is ignored.
 */
package com.alvatix.meimiaomiao.fragment.commodity.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailInfoBinding

object CommodityDetailInfoFragmentBindingInflaterClosure :
    (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCommodityDetailInfoBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentCommodityDetailInfoBinding.inflate(layoutInflater, container, false)
}
