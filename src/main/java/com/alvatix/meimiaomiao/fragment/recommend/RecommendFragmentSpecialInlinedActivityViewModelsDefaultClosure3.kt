/*
 * Lazily supplies the host activity's ViewModelStore, so ViewModels are shared with the activity.
 */
package com.alvatix.meimiaomiao.fragment.recommend

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RecommendFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelStore> {
    /**
     * Throws via requireActivity if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
