/*
 * Supplies the hosting activity's ViewModelStore, so view models resolved through it are scoped to
 * the activity rather than this fragment.
 */
package com.alvatix.meimiaomiao.activity.main.person

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PersonFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return this.fragment.requireActivity().viewModelStore
    }
}
