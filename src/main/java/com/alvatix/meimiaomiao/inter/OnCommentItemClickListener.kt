package com.alvatix.meimiaomiao.inter

import com.alvatix.meimiaomiao.bean.CommentDetail

/** A tap or long press on a comment shown inside a list row (position is the row's). */
interface OnCommentItemClickListener {
    /**
     * position is the row's position in the list, not the comment's index within the row.
     */
    fun onItemCommentClick(position: Int, comment: CommentDetail, type: ClickType)

    fun onItemCommentLongClick(position: Int, comment: CommentDetail, type: ClickType)
}
