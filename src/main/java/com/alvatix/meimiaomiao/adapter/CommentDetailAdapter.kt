package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.CommentDetail
import com.alvatix.meimiaomiao.databinding.ItemCommentDetailTwoBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.glide

/**
 * The comments of a post's or a case's detail page: avatar, name (with the "作者" tag on the
 * author's own comments), time and place, text and likes. A tap reports DYNAMIC_COMMENT (reply),
 * a long press DYNAMIC_COMMENT to the long-click listener, and the like button DYNAMIC_UPVOTE with
 * the state the user asks for. Rows are CommentDetail; callers append pages to [list] as Any.
 */
class CommentDetailAdapter(private val context: Context, list: List<Any>) :
    BaseBindingAdapter<Any, ItemCommentDetailTwoBinding>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemCommentDetailTwoBinding> =
        ViewHolder(ItemCommentDetailTwoBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder<ItemCommentDetailTwoBinding>, position: Int) {
        // Rows that are not CommentDetail leave the holder as inflated or as last bound.
        val comment = list[position] as? CommentDetail ?: return
        holder.binding.run {
            // An empty path loads nothing, and the header image keeps what it showed before.
            comment.fromAvatar.let { if (it.isNotEmpty()) it.glide(ivHeader, "200x200") }
            tvName.text = comment.fromUser
            tvTips.visibility = if (comment.authored) View.VISIBLE else View.GONE
            ivTips.visibility = if (comment.authored) View.VISIBLE else View.GONE
            // Blank parts are dropped, so a missing place gives just the time with no trailing
            // space.
            tvTime.text = listOf(comment.pubTime, comment.ipPossession)
                .filter { !it.isNullOrEmpty() }.joinToString(" ")
            textContent.text = if (comment.replier.isNullOrEmpty()) comment.content
            else "回复 ${comment.replier}：${comment.content}"
            tvUpvote.text = comment.likeNum
            tvUpvote.setCompoundDrawablesWithIntrinsicBounds(
                if (comment.isLike) R.drawable.icon_upvoted else R.drawable.icon_upvote, 0, 0, 0
            )
            tvUpvote.setOnClickListener {
                // This asks for the opposite of the current state. The icon changes only after the
                // caller updates the comment and rebinds.
                itemCheck?.onCheckClick(holder.absoluteAdapterPosition, ClickType.DYNAMIC_UPVOTE, !comment.isLike)
            }
            ivHeader.setOnClickListener {
                ContainerActivity.startCommunityInfo(context, comment.fromUserId)
            }
        }
        holder.itemView.setOnClickListener {
            itemClick?.onItemClick(holder.absoluteAdapterPosition, ClickType.DYNAMIC_COMMENT)
        }
        holder.itemView.setOnLongClickListener {
            itemLongClick?.onItemLongClick(holder.absoluteAdapterPosition, ClickType.DYNAMIC_COMMENT)
            // Returning true consumes the long press, so the tap listener does not also run.
            true
        }
    }
}
