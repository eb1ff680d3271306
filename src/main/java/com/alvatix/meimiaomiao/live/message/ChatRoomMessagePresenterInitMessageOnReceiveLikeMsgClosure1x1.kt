/*
 * Plays like hearts one at a time, 800 ms apart, up to temp times. A failure in addFavor is
 * printed and does not stop the loop.
 */
package com.alvatix.meimiaomiao.live.message

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

internal class ChatRoomMessagePresenterInitMessageOnReceiveLikeMsgClosure1x1(private val temp: Int, private val presenter: ChatRoomMessagePresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var index = 0
        var sum = temp
        while (index < sum) {
            delay(800L)
            try {
                presenter.view.binding.liveView.addFavor()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // At index 10 the scope is cancelled, and the next delay then stops the loop. So temp
            // 3 gives three hearts, while temp 50 gives at most eleven.
            if (index >= 10) {
                scope.cancel()
            }
            index++
        }
    }
}
