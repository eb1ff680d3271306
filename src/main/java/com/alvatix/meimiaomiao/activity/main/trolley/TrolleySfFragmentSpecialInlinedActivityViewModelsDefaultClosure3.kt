/*
 * Gives the host activity's ViewModelStore, letting ViewModels be shared with that activity;
 * requireActivity throws when the fragment is not attached.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TrolleySfFragmentSpecialInlinedActivityViewModelsDefaultClosure3 (private val fragment: Fragment) : () -> ViewModelStore{
        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
}
