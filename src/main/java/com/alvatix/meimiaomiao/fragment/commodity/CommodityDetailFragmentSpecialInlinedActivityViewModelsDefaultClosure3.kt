/*
 * Returns, on each call, the ViewModelStore of the given fragment's host activity, so ViewModels
 * kept there live at activity scope.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CommodityDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure3(internal val thisActivityViewModels: Fragment) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
