/*
 * Returns the host activity's default ViewModelProvider.Factory, paired with the activity
 * ViewModelStore supplier; it throws through requireActivity when there is no activity.
 */
package com.alvatix.meimiaomiao.fragment.commodity.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * CommodityDetailDeviceFragment 使用的Activity的ViewModelProvider.Factory
 */
class CommodityDetailDeviceFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
