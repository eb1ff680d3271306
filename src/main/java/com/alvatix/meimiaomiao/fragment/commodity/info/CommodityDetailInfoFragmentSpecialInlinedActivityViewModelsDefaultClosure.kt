/*
 * Supplies the host activity's ViewModelStore, so view models resolved through it are shared with
 * that activity.
 */
package com.alvatix.meimiaomiao.fragment.commodity.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CommodityDetailInfoFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
