/*
 * Handles the like total returned when the room starts.
 */
package com.alvatix.meimiaomiao.live.message

import android.content.Context
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.live.LiveRoom

class ChatRoomMessagePresenterStartClosure1x1x1(private val presenter: ChatRoomMessagePresenter, private val room: LiveRoom, context: Context): HttpObserver<Int>(context) {
    override fun success(resultBean: Int) {
        // likeCount is reset to zero, and the returned value becomes likeAll and room.userLikes
        // before the view shows it.
        presenter.likeCount = 0
        presenter.likeAll = resultBean
        room.userLikes = resultBean
        presenter.view.setLikes(presenter.likeAll)
    }
}
