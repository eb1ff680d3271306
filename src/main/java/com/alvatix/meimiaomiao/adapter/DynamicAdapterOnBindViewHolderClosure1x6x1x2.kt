/*
 * Handles long presses on a post's first-level comments and passes each to the adapter's
 * itemCommentClick as a long click, tagged by whose comment it is.
 */
package com.alvatix.meimiaomiao.adapter

import com.alvatix.meimiaomiao.bean.CommentDetail
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemLongClickListener

/**
 * Description:评论长按
 */
class DynamicAdapterOnBindViewHolderClosure1x6x1x2(
    val comments: List<CommentDetail>,
    private val adapter: DynamicAdapter,
    private val holder: DynamicAdapter.ViewHolder
) :
    OnItemLongClickListener {
    /**
     * Only DYNAMIC_COMMENT is handled and other types do nothing; position indexes comments, and
     * the row passed on is the holder's current absoluteAdapterPosition.
     */
    override fun onItemLongClick(position: Int, type: ClickType) {
        //动态第一级回复
        if (type == ClickType.DYNAMIC_COMMENT) {
            //自己的评论与别人的评论分别处理
            if (comments[position].isMine) {
                // Own comments go up as DYNAMIC_DETAIL_MINE, others as DYNAMIC_DETAIL.
                adapter.itemCommentClick?.onItemCommentLongClick(
                    holder.absoluteAdapterPosition,
                    comments[position],
                    ClickType.DYNAMIC_DETAIL_MINE
                )
            } else {
                adapter.itemCommentClick?.onItemCommentLongClick(
                    holder.absoluteAdapterPosition, comments[position], ClickType.DYNAMIC_DETAIL
                )
            }
        }

    }
}
