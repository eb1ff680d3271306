/*
 * Supplies the host activity's default ViewModelProvider.Factory, so ViewModels get the activity's
 * creation logic; requireActivity throws when the fragment lacks an activity.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TrolleySfFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : () -> ViewModelProvider.Factory{
        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
}
