package com.alvatix.meimiaomiao.activity.main

import com.alvatix.meimiaomiao.dialog.DialogGeneral
import com.alvatix.meimiaomiao.live.LiveRoomUtil

/**
 * Confirming looks up the live room whose id follows "shop.example/live/" in the copied link; cancelling does nothing.
 */
class MainPresenterCheckClipBoardExecuteClosure1x1x1(private val presenter: MainPresenter, private val clipText: String) :
    DialogGeneral.onConfirmCancelListener {
    override fun onConfirm() {
        LiveRoomUtil.getRoomInfo(presenter.context, clipText)
    }

    override fun onCancel() {
     }
}
