package com.alvatix.meimiaomiao.activity.main

import com.alvatix.meimiaomiao.dialog.DialogGeneral
import com.alvatix.meimiaomiao.live.LiveRoomUtil

/**
 * Confirming looks up the live room named by the clipboard text; cancelling does nothing.
 */
class MainPresenterCheckClipBoardExecuteClosure1x1x1(private val presenter: MainPresenter, private val clipText: String) :
    DialogGeneral.onConfirmCancelListener {
    override fun onConfirm() {
        LiveRoomUtil.getRoomInfo(presenter.context, clipText)
    }

    override fun onCancel() {
     }
}
