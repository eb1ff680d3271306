/*
 * Pairs a view bound to FragmentDynamicBinding with a presenter for the dynamic list screen. The
 * presenter exposes paging state (page, pageSize), loading, list actions and banner indicator
 * handling. The view exposes its status, adapter and userId, and takes lists and per-position
 * comment refreshes.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import android.widget.LinearLayout
import com.alvatix.meimiaomiao.adapter.DynamicAdapter
import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.CaseIsBuy
import com.alvatix.meimiaomiao.bean.CommentDetail
import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.constants.DynamicEnum
import com.alvatix.meimiaomiao.databinding.FragmentDynamicBinding

interface DynamicContract {

    //view
    interface View : BaseView<FragmentDynamicBinding> {
        val status: DynamicEnum
        val dynamicAdapter: DynamicAdapter

        fun setList(resultList: List<Dynamic>)

        val userId: String

        fun addCommentRefresh(position: Int, data: CommentDetail)
        fun deleteCommentRefresh(position: Int, id: CommentDetail)

        fun intervalUI()
    }


    //presenter
    interface Presenter : BasePresenter {
        var page: Int

        /**
         * size defaults to 0 here, whereas the detail contract's getData defaults to 10, so
         * callers that omit it get different values on the two screens.
         */
        fun getData(refresh: Boolean, size: Int = 0)

        val pageSize: Int
        fun upvote(id: String, position: Int, favourite: Boolean)
        /**
         * The CaseIsBuy result reaches the caller only through onBuy, not as a return value.
         */
        fun caseIsBuy(caseId: String, onBuy: (CaseIsBuy) -> Unit)
        /**
         * Success is reported as a Boolean through onFun rather than returned, so callers must act
         * inside the callback.
         */
        fun deleteComment(id: String, position: Int, onFun: (Boolean) -> Unit)
        fun addComment(
            id: String,
            des: String,
            atUserId: String,
            replyId: String,
            position: Int
        )

        fun onHide(hide: Boolean)
        fun getBanner()
        fun initIndicatorDots(bannerSize: Int)
        /**
         * llPoint is nullable, so implementations must handle a missing dot container.
         */
        fun setIndicatorDots(llPoint: LinearLayout?, lastPosition: Int, hasMsg: Int, position: Int)

        /**
         * As with deleteComment, the outcome arrives through the onFun callback.
         */
        fun buyCase(id: String, onFun: (Boolean) -> Unit)
    }

}
