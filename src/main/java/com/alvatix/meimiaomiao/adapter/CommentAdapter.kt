/*
 * Works out the row count and view types from the open flag and the list size. While folded,
 * positions 0 to 2 show comments and position 3 is the expand row; otherwise every comment shows.
 * Tapping the expand row sets open, redraws and reports through the base adapter's itemClick.
 * Comment rows report through itemClick and itemLongClick. Setting open from outside does not
 * redraw by itself, so a notify call has to follow.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.CommentDetail
import com.alvatix.meimiaomiao.databinding.ItemSocialMomentCommentBinding
import com.alvatix.meimiaomiao.inter.ClickType

/**
 * The comments under a post of the feed, one line each ("name：text", or "name 回复 other：text").
 * Folded ([open] false), only the first [FOLDED_COUNT] show, followed by a "查看全部" line; tapping
 * it unfolds the list and reports DYNAMIC_OPEN. A tap on a comment reports DYNAMIC_COMMENT and a long
 * press reports it to the long-click listener; positions index the list given.
 */
class CommentAdapter(
    private val context: Context,
    list: List<CommentDetail>,
    var open: Boolean = false
) : BaseBindingAdapter<CommentDetail, ItemSocialMomentCommentBinding>(list) {

    /**
     * Folding only applies beyond FOLDED_COUNT comments. With 3 or fewer, the whole list shows and
     * no expand row appears, even while open is false.
     */
    private val folded: Boolean get() = !open && list.size > FOLDED_COUNT

    /**
     * Example: 10 comments while folded give 4 rows, namely 3 comments and the expand row. Two
     * comments give 2 rows.
     */
    override fun getItemCount(): Int = if (folded) FOLDED_COUNT + 1 else list.size

    override fun getItemViewType(position: Int): Int =
        if (folded && position == FOLDED_COUNT) TYPE_MORE else TYPE_COMMENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemSocialMomentCommentBinding> =
        ViewHolder(ItemSocialMomentCommentBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder<ItemSocialMomentCommentBinding>, position: Int) {
        val txt = holder.binding.txt
        if (getItemViewType(position) == TYPE_MORE) {
            // The count shown is the full list size, not the number hidden, so 10 comments read as
            // 10.
            txt.text = "查看全部${list.size}条评论"
            txt.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            holder.itemView.setOnClickListener {
                // open is set before notifyDataSetChanged so that the recount returns the full
                // list size.
                open = true
                notifyDataSetChanged()
                itemClick?.onItemClick(holder.absoluteAdapterPosition, ClickType.DYNAMIC_OPEN)
            }
            holder.itemView.setOnLongClickListener(null)
            return
        }
        val comment = list[position]
        txt.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        txt.text = line(comment)
        holder.itemView.setOnClickListener {
            itemClick?.onItemClick(holder.absoluteAdapterPosition, ClickType.DYNAMIC_COMMENT)
        }
        holder.itemView.setOnLongClickListener {
            itemLongClick?.onItemLongClick(holder.absoluteAdapterPosition, ClickType.DYNAMIC_COMMENT)
            true
        }
    }

    /**
     * Builds "from：content", or "from 回复 replier：content" when a replier is set, colouring only
     * the name runs. The spans are EXCLUSIVE_EXCLUSIVE, so text appended after a name does not
     * take on its colour. A null sender or null content is appended as empty text.
     */
    private fun line(comment: CommentDetail): CharSequence {
        val nameColor = ContextCompat.getColor(context, R.color.color_666666)
        val builder = SpannableStringBuilder()
        builder.append(comment.fromUser.orEmpty())
        builder.setSpan(ForegroundColorSpan(nameColor), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val replier = comment.replier
        if (!replier.isNullOrEmpty()) {
            builder.append(" 回复 ")
            val start = builder.length
            builder.append(replier)
            builder.setSpan(ForegroundColorSpan(nameColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append("：").append(comment.content.orEmpty())
        return builder
    }

    private companion object {
        /**
         * Three comments show while folded, and the expand row takes position 3.
         */
        const val FOLDED_COUNT = 3
        const val TYPE_COMMENT = 0
        const val TYPE_MORE = 1
    }
}
