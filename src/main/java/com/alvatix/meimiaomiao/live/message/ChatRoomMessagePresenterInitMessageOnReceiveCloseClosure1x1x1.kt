/*
 * Handles the server's stop-live summary. It logs the event, then shows a bottom dialog with the
 * room's total integral and intimacy.
 */
package com.alvatix.meimiaomiao.live.message

import android.content.Context
import com.alvatix.meimiaomiao.bean.StopLiveInfo
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.live.LiveRoom
import com.alvatix.meimiaomiao.live.LiveStopBottomDialog
import com.alvatix.meimiaomiao.utils.LogUtils

class ChatRoomMessagePresenterInitMessageOnReceiveCloseClosure1x1x1(private val presenter: ChatRoomMessagePresenter, private val room: LiveRoom, context: Context): HttpObserver<StopLiveInfo>(context) {
    override fun success(resultBean: StopLiveInfo) {
        LogUtils.w(msg = "onReceiveClose")
        // The dialog is built on presenter.context, not on the context given to this observer.
        // Both dialog callbacks, playback and clear, only finish the view, so either choice closes
        // the screen.
        LiveStopBottomDialog(presenter.context, resultBean.allIntegral, resultBean.allIntimacy, object : LiveStopBottomDialog.InterLiveStop {
            override fun playback() {
                presenter.view.finish()
            }

            override fun clear() {
                presenter.view.finish()
            }
        }, room).show()
    }
}
