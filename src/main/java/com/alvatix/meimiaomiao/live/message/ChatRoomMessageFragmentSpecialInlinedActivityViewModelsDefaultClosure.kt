/*
 * Returns the host activity's ViewModelStore so view models are shared with the activity; throws
 * if the fragment is unattached.
 */
package com.alvatix.meimiaomiao.live.message

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ChatRoomMessageFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
