/*
 * Singleton function object that inflates the chat room message layout binding; the saved state
 * bundle is ignored.
 */
package com.alvatix.meimiaomiao.live.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatix.meimiaomiao.databinding.FragmentChatRoomMessageBinding

/**
 * 说明：VB初始化
 */
internal object ChatRoomMessageFragmentBindingInflaterClosure :
    (LayoutInflater, ViewGroup?, Bundle?) -> FragmentChatRoomMessageBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentChatRoomMessageBinding {
        // Passing false lets the fragment, not the inflater, attach the view to the container.
        return FragmentChatRoomMessageBinding.inflate(layoutInflater, container, false)
    }

}
