/*
 * Hands back the host activity's default ViewModelProvider.Factory in place of the fragment's;
 * requireActivity throws when the fragment is detached.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TrolleyContainerFragmentSpecialInlinedActivityViewModelsDefaultClosure8(private val fragment: Fragment) : () -> ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
