/*
 * Relays the more-options dialog's share and definition choices to the fragment by setting a value
 * on the matching view model field.
 */
package com.alvatix.meimiaomiao.live.message

import com.alvatix.meimiaomiao.live.LiveMoreBottomDialog

/**
 * 说明：更多选中监听
 */
class ChatRoomMessageFragmentLiveMoreBottomDialogClosure2x1(
    private val fragment: ChatRoomMessageFragment
) : LiveMoreBottomDialog.InterLiveMore {
    override fun share() {
        fragment.viewModel.showShare.value = 10
    }

    override fun definition() {
        // 清晰度
        fragment.viewModel.showQuality.value = 10
    }
}
