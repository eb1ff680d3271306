/*
 * Lazily supplies the ViewModelStore of the fragment's host activity, so view models are shared at
 * activity scope; requireActivity throws when detached.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TrolleyFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val thisActivityViewModels: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
