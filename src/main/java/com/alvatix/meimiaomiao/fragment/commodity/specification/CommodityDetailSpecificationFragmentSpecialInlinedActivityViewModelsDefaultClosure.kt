/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it belong to the
 * activity; requireActivity throws if the fragment is not attached.
 */
package com.alvatix.meimiaomiao.fragment.commodity.specification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CommodityDetailSpecificationFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
