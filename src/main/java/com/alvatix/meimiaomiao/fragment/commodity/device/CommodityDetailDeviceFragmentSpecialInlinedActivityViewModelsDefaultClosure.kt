/*
 * Returns the host activity's ViewModelStore, so view models are shared at activity scope;
 * requireActivity throws when the fragment is detached.
 */
package com.alvatix.meimiaomiao.fragment.commodity.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * CommodityDetailDeviceFragment 使用的Activity的ViewModelStore
 */
class CommodityDetailDeviceFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
