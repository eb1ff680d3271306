/*
 * Supplies the host activity's ViewModelStore so ViewModels are scoped to that activity;
 * requireActivity throws when called while the fragment is detached.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TrolleySfFragmentSpecialInlinedActivityViewModelsDefaultClosure5 (private val fragment: Fragment) : () -> ViewModelStore{
        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
}
