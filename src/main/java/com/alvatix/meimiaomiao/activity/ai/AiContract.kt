/*
 * Declares the contract between the AI chat screen and its presenter. The presenter holds
 * conversation state, sending, auto-scroll and coroutine pause and resume, while the view renders
 * chat results, errors and the end of a reply and scrolls to the end.
 */
package com.alvatix.meimiaomiao.activity.ai

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.AiChat
import com.alvatix.meimiaomiao.databinding.AcitivityAiBinding

interface AiContract {

    interface Presenter : BasePresenter {
        var conversationId: String
        var isUserTouching: Boolean
        fun send(text: String, isDeep: Boolean, isNetwork: Boolean, productName: String?, jumpId: String)
        fun startAutoScroll()
        fun stopAutoScroll()
        fun pauseCoroutine()
        fun resumeCoroutine()
        /**
         * lastId defaults to an empty string when no id is passed.
         */
        fun conversations(lastId: String = "")
        fun gotoChat(
            shareTitle: String,
            shareImg: String,
            shareUrl: String,
        )

    }

    interface View : BaseView<AcitivityAiBinding> {
        var isPause: Boolean
        fun setChatGsonText(aiChat: AiChat, isThinking: Boolean, think: Boolean)
        fun setChatERROR(text: String)
        fun setChatTextEnd()
        fun scrollEnd()
    }
}
