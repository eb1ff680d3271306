/*
 * Supplies the host activity's default ViewModelProvider.Factory; requireActivity throws if the
 * fragment is not attached when this runs.
 */
package com.alvatix.meimiaomiao.fragment.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DeviceResultSingleFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
