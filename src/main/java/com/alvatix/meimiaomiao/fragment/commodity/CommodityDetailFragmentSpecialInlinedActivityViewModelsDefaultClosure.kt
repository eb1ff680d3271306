/*
 * Supplies the hosting activity's ViewModelStore, so view models are shared with the activity; it
 * throws if the fragment is not attached.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 共享Activity的ViewModelStore
 */
class CommodityDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
