/*
 * Returns the host activity's default view model factory, pairing with the activity store
 * supplier; requireActivity throws when the fragment is not attached.
 */
package com.alvatix.meimiaomiao.live.message

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ChatRoomMessageFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
