/*
 * Defines the calls between the live detail screen and its presenter: the view supplies the user
 * and room ids and receives profile, follow and replay data, while the presenter loads pages and
 * sends follow and reminder requests.
 */
package com.alvatix.meimiaomiao.activity.live.detail

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.ActivityLiveDetailBinding
import com.alvatix.meimiaomiao.entity.LiveUserInfo

interface LiveDetailContract {

    interface View: BaseView<ActivityLiveDetailBinding> {
        /**
         * 用户id
         */
        val userId: String

        /**
         * 直播房间号
         */
        val cid: String
        /**
         * Receives the first page, including the profile data.
         */
        fun setData(info: LiveUserInfo)
        /**
         * 关注成功调用
         */
        fun setFollow(follow: Boolean)

        /**
         * Receives each page of replays to append to the list.
         */
        fun setLoadingData(info: LiveUserInfo)
    }

    interface Presenter: BasePresenter {

        /**
         * 历史回放
         */
        fun getData()

        fun getFiles(): List<LiveUserInfo.FileListBean>

        /**
         * 直播提醒开关
         */
        fun remind(remind:Boolean)

        /**
         * 关注和取关
         */
        fun updateFollow(follow: Boolean)

        /**
         * Current replay page, starting at 1.
         */
        val page: Int

    }

}
