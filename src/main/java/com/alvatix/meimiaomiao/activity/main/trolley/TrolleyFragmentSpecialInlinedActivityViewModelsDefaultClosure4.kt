/*
 * Returns the host activity's default ViewModel factory when invoked, pairing with an
 * activity-scoped store; throws if the fragment has no attached activity.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TrolleyFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val thisActivityViewModels: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
