/*
 * Pairs the view and presenter roles for a detail screen that shows a Dynamic and its comments.
 * The presenter loads comments page by page, ten per request unless told otherwise, and handles
 * the attention, comment, upvote and comment-delete actions. The view receives the dynamic and
 * each comment list together with its total count.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.CommentDetail
import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.constants.DynamicEnum
import com.alvatix.meimiaomiao.databinding.FragmentCaseDetailBinding

interface CaseDetailContract {
    interface View : BaseView<FragmentCaseDetailBinding> {
        val positionInt: Int
        fun setDynamicDetail(dynamic: Dynamic)
        fun setList(list: List<CommentDetail>, total: Int)
        var dynamic: Dynamic
    }

    interface Presenter : BasePresenter {
        fun getData(refresh: Boolean, size: Int = 10)

        var page: Int
        val pageSize: Int
        fun attention(dynamicId: String, id: String, check: Boolean)
        fun addComment(
            dynamicId: String,
            content: String,
            toUserId: String,
            commentId: String,
            position: Int
        )

        fun upvote(id: String, position: Int, check: Boolean, type: DynamicEnum)
        fun deleteComment(id: String, position: Int, onFun: (Boolean) -> Unit)
    }
}
