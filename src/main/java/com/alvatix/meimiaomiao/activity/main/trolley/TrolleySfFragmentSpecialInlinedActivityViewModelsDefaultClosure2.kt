/*
 * Returns the host activity's default ViewModelProvider.Factory, so ViewModels are built as the
 * activity builds them; requireActivity throws if the fragment is unattached.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TrolleySfFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : () -> ViewModelProvider.Factory{
        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
}
