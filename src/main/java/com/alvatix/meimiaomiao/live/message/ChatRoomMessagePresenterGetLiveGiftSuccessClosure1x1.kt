/*
 * Passes a gift chosen in the gift bottom dialog directly to the presenter's giveGift.
 */
package com.alvatix.meimiaomiao.live.message

import com.alvatix.meimiaomiao.live.GiftBottomDialog
import com.alvatix.meimiaomiao.live.LiveGift

class ChatRoomMessagePresenterGetLiveGiftSuccessClosure1x1(private val presenter: ChatRoomMessagePresenter): GiftBottomDialog.InterGift {
    override fun gift(liveGift: LiveGift) {
        presenter.giveGift(liveGift)
    }
}
