/*
 * Returns the host activity's ViewModelStore when invoked, letting the fragment share
 * activity-scoped view models; fails if the fragment is detached.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TrolleyFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val thisActivityViewModels: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore

}
