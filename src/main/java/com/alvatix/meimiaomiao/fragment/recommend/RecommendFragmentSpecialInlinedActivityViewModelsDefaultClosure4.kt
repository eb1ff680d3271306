/*
 * Lazily supplies the host activity's default ViewModel factory for activity-scoped ViewModels.
 */
package com.alvatix.meimiaomiao.fragment.recommend

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RecommendFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Throws IllegalStateException via requireActivity if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
