/*
 * Handles taps inside a post's comment list. A tap on a first-level comment is passed to the
 * adapter's itemCommentClick, and a tap on the more-replies entry stores the comment adapter's
 * open state on the post.
 */
package com.alvatix.meimiaomiao.adapter

import com.alvatix.meimiaomiao.bean.CommentDetail
import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener

/**
 * Description: comment第一级回复点击
 */
class DynamicAdapterOnBindViewHolderClosure1x6x1x1(
    val comments: List<CommentDetail>,
    private val adapter: DynamicAdapter,
    private val holder: DynamicAdapter.ViewHolder,
    private val item: Dynamic,
    private val commentAdapter: CommentAdapter
) :
    OnItemClickListener {
    /**
     * position indexes comments, while the row passed upward is holder.absoluteAdapterPosition,
     * read at tap time.
     */
    override fun onItemClick(position: Int, type: ClickType) {
        when (type) {
            //动态第一级回复
            ClickType.DYNAMIC_COMMENT -> {
                //自己的评论走删除，别人的正常回复
                if (comments[position].isMine) {
                    // The user's own comment is passed on as DYNAMIC_DELETE and anyone else's as
                    // DYNAMIC_COMMENT, with the same row and comment.
                    adapter.itemCommentClick?.onItemCommentClick(
                        holder.absoluteAdapterPosition,
                        comments[position],
                        ClickType.DYNAMIC_DELETE
                    )
                } else {
                    adapter.itemCommentClick?.onItemCommentClick(
                        holder.absoluteAdapterPosition,
                        comments[position],
                        ClickType.DYNAMIC_COMMENT
                    )
                }
            }

            //查看更多回复
            ClickType.DYNAMIC_OPEN -> {
                // Copies commentAdapter.open into item.isOpen; all other click types are ignored.
                item.isOpen = commentAdapter.open
            }

            else -> {}
        }
    }
}
