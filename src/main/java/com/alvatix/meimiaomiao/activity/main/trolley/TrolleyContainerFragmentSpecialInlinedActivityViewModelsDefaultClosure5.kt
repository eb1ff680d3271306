/*
 * Gives the activity-scoped ViewModelStore, so view models outlive this fragment within its
 * activity; throws if the fragment is detached.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TrolleyContainerFragmentSpecialInlinedActivityViewModelsDefaultClosure5(private val fragment: Fragment, ): () -> ViewModelStore
{
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
