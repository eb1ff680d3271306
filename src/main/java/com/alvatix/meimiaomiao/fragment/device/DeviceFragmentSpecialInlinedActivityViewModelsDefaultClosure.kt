/*
 * Returns the host activity's ViewModelStore each time it is invoked; requireActivity throws if
 * the fragment has no activity.
 */
package com.alvatix.meimiaomiao.fragment.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DeviceFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
