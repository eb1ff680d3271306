/*
 * Defines the view and presenter interfaces for the community info screen. The view says whose
 * profile is shown and receives the loaded info, while the presenter loads pages and handles
 * upvotes and case purchases.
 */
package com.alvatix.meimiaomiao.fragment.community.info

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.CaseIsBuy
import com.alvatix.meimiaomiao.bean.CommunityInfo
import com.alvatix.meimiaomiao.databinding.FragmentCommunityInfoBinding

interface CommunityInfoContract {
    interface View : BaseView<FragmentCommunityInfoBinding> {
        fun setInfo(info: CommunityInfo)
        val isMine: Boolean
        val userId: String
    }

    interface Presenter : BasePresenter {
        /**
         * size defaults to 0 when a caller leaves it out. page is writable while pageSize is
         * read-only.
         */
        fun getData(refresh: Boolean, size: Int = 0)
        var page: Int
        val pageSize: Int
        fun upvote(id: String, position: Int, check: Boolean)
        /**
         * Both purchase calls return their results through the callbacks they are given rather
         * than as return values.
         */
        fun caseIsBuy(id: String, onBuy: (CaseIsBuy) -> Unit)
        fun buyCase(id: String, onFun: (Boolean) -> Unit)
    }
}
