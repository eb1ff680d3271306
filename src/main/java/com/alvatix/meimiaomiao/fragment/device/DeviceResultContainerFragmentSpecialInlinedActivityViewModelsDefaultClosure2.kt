/*
 * Supplies the host activity's default ViewModelProvider.Factory when invoked; requireActivity
 * throws if the fragment has no activity at that moment.
 */
package com.alvatix.meimiaomiao.fragment.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class DeviceResultContainerFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
