/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are shared with that
 * activity; requireActivity throws when the fragment has no activity.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TrolleySfFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore{
        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
}
