/*
 * Supplies the host activity's default ViewModel factory, read at call time; requireActivity
 * throws if the fragment is not attached to an activity.
 */
package com.alvatix.meimiaomiao.fragment.commodity.specification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CommodityDetailSpecificationFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
