/*
 * Gives the host activity's default ViewModelProvider.Factory for creating ViewModels the way the
 * activity would; requireActivity throws if no activity is attached.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TrolleySfFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : () -> ViewModelProvider.Factory{
        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
}
