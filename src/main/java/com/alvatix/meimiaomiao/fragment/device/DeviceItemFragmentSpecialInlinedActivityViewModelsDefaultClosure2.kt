/*
 * Returns the default view model factory of the activity hosting the given fragment, throwing when
 * the fragment is not attached to one.
 */
package com.alvatix.meimiaomiao.fragment.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DeviceItemFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
