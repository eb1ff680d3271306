/*
 * Declares the MVP contract for the chat room message screen: the View takes room info, follow
 * state and like counts, and the Presenter keeps room state (id, lucky bag, like totals, intimacy,
 * links) while handling gifts, incoming messages, timers, likes and follow actions.
 */
package com.alvatix.meimiaomiao.live.message

import androidx.fragment.app.FragmentManager
import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.FragmentChatRoomMessageBinding
import com.alvatix.meimiaomiao.entity.live.LiveLuckBagBean
import com.alvatix.meimiaomiao.live.ChatRoomMsgListPanel
import com.alvatix.meimiaomiao.live.LiveRoom
import com.netease.nim.uikit.business.session.module.Container
import com.netease.nimlib.sdk.msg.model.IMMessage

interface ChatRoomMessageContract {

    interface View : BaseView<FragmentChatRoomMessageBinding> {
        fun setInfo(info: LiveRoom?)
        var isFellow: Boolean

        fun setLikes(count: Int)
    }

    interface Presenter : BasePresenter {
        var liveInfo: LiveRoom?
        var presaleOrNot: Int
        var announcement: String
        var luckyBag: LiveLuckBagBean?
        var roomId: String
        var likeCount: Int
        var likeAll: Int
        var currentIntimacy: Int
        var mRecProductId: String

        var mActLink: String
        var messageListPanel: ChatRoomMsgListPanel?

        fun getLiveGift(show: Boolean = false)

        fun setMessage(message: IMMessage)
        fun onInputPanelExpand()

        fun initCountDownTimer(millisInFuture: Int)
        fun startSVG()
        fun initLike()

        fun getData()

        fun attention(attention: Boolean)

        var isLotteryBegin: Boolean
        fun onItemFooterClick(message: IMMessage)
        fun initMessage(container: Container, manager: FragmentManager)
    }
}
