/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, which creates the
 * activity-scoped view models.
 */
package com.alvatix.meimiaomiao.activity.main.person

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PersonFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment has no activity, so call
        // only while attached.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
