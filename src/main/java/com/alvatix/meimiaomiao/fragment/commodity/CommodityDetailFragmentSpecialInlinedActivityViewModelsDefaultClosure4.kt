/*
 * Returns the host activity's default ViewModel factory by the same lookup as the Closure2 class,
 * resolved only when invoked.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CommodityDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure4(internal val thisActivityViewModels: Fragment) :
        () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Invoking before the fragment is attached makes requireActivity throw
        // IllegalStateException.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
