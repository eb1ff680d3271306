/*
 * Returns the host activity's default ViewModel factory, read on every invoke; requireActivity
 * throws if the fragment has no activity.
 */
package com.alvatix.meimiaomiao.fragment.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DeviceFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
