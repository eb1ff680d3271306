/*
 * Inflates the specification fragment's view binding as a function of inflater, parent and saved
 * state; the Bundle argument is ignored.
 */
package com.alvatix.meimiaomiao.fragment.commodity.specification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailSpecificationBinding

internal object CommodityDetailSpecificationFragmentBindingInflaterClosure :
    (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCommodityDetailSpecificationBinding {

    /**
     * Passes false so the new view is not added to the parent; the fragment attaches the returned
     * root itself.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): FragmentCommodityDetailSpecificationBinding =
        FragmentCommodityDetailSpecificationBinding.inflate(layoutInflater, viewGroup, false)
}
