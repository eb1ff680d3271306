/*
 * Declares the contract between the main screen's view and presenter. The View is bound to the
 * main activity binding, exposes navigation, redirection, logout and the nimSuccess callback, and
 * supplies the shared view model. The Presenter declares startup checks, setup calls and goto,
 * which acts on a MainShareViewModel.PictureTo.
 */
package com.alvatix.meimiaomiao.activity.main

import android.content.Intent

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.ActivityMainKtBinding

interface MainContract {
    interface View : BaseView<ActivityMainKtBinding> {
        fun gotoMain()

        fun redirection()

        fun logout()

        fun nimSuccess()

        val model: MainShareViewModel
    }

    interface Presenter : BasePresenter {
        fun checkClipBoard()

        fun initNebula()

        fun initPlayer()

        fun openWechatMiniProgram(id: String, page: String)

        fun getAllProhibitedWords()

        fun postJPushId()

        fun checkNavi()

        fun checkChatService()

        fun informIntent(intent: Intent?)

        fun goto(pictureTo: MainShareViewModel.PictureTo)
    }
}
