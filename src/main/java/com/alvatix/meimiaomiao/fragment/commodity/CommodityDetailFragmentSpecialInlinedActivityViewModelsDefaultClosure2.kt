/*
 * Returns, on each call, the default ViewModel factory of the activity hosting the given fragment.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CommodityDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure2(internal val thisActivityViewModels: Fragment) :
        () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
