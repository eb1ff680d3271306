/*
 * Pairs a view bound to FragmentDynamicDetailBinding with a presenter for a single dynamic and its
 * comments. The view holds a mutable dynamic, shows its detail, reports its position and takes a
 * comment page plus a total count. The presenter pages comments and handles upvote, attention,
 * deleting and adding comments.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.CommentDetail
import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.constants.DynamicEnum
import com.alvatix.meimiaomiao.databinding.FragmentDynamicDetailBinding

interface DynamicDetailContract {

    interface View : BaseView<FragmentDynamicDetailBinding> {
        fun setDynamicDetail(model: Dynamic)
        fun getPositionInt(): Int

        fun setList(resultList: List<CommentDetail>, total: Int)

        var dynamic: Dynamic
    }

    interface Presenter : BasePresenter {
        var page: Int
        /**
         * size defaults to 10 when omitted.
         */
        fun getData(refresh: Boolean, size: Int = 10)

        val pageSize: Int
        /**
         * Unlike the list contract's upvote, this one also takes a DynamicEnum status.
         */
        fun upvote(
            id: String,
            position: Int,
            favourite: Boolean,
            status: DynamicEnum
        )
        fun attention(dynamicId: String, userId: String, attention: Boolean)

        fun deleteComment(id: String, position: Int, onFun: (Boolean) -> Unit)
        fun addComment(
            dynamicId: String,
            des: String,
            atUserId: String,
            replyId: String,
            position: Int
        )
    }

}
