/*
 * Inflates the commodity detail binding from the given inflater and optional parent, ignoring the
 * bundle; passing false means the view is not attached to the parent here.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailBinding

internal object CommodityDetailFragmentBindingInflaterClosure : Function3<LayoutInflater, ViewGroup?, Bundle?, FragmentCommodityDetailBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): FragmentCommodityDetailBinding =
        FragmentCommodityDetailBinding.inflate(layoutInflater, viewGroup, false)
}
