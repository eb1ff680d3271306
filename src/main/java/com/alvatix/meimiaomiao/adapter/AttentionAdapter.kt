/*
 * Binds each Dynamic post into an ItemAttentionBinding row: a header label chosen by share type,
 * avatar, name, time with location, content with coloured topics, like and comment counts, view
 * count and an optional photo. DiffUtil decides which rows to rebind through getItemCallback,
 * which matches rows by id and compares only the displayed fields. Like and "more" taps go to the
 * base adapter's itemCheck and itemClick listeners, while avatar and row taps open screens through
 * ContainerActivity directly.
 */
package com.alvatix.meimiaomiao.adapter

import com.bumptech.glide.request.RequestOptions
import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.constants.ItemType
import com.alvatix.meimiaomiao.databinding.ItemAttentionBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.glide

class AttentionAdapter(
    private val context: Context,
    list: MutableList<Dynamic>,
) : BaseBindingAdapter<Dynamic, ItemAttentionBinding>(list) {

    /**
     * Rows match by id, and their contents count as equal only when every compared field agrees,
     * so a change in any of them makes DiffUtil rebind the row.
     */
    override fun getItemCallback(): DiffUtil.ItemCallback<Dynamic> {
        return object : DiffUtil.ItemCallback<Dynamic>() {
            override fun areContentsTheSame(oldItem: Dynamic, newItem: Dynamic): Boolean {
                val oldComments = oldItem.comments
                val newComments = newItem.comments
                // Comments are compared by count, not item by item: going from none to some counts
                // as a change, two non-empty lists match when their sizes match, and the remaining
                // cases count as unchanged.
                val commentsSame = when {
                    oldComments.isNullOrEmpty() && !newComments.isNullOrEmpty() -> false
                    oldComments.isNullOrEmpty().not() && newComments.isNullOrEmpty().not() -> oldComments!!.size == newComments!!.size
                    else -> true
                }
                return oldItem.avatar == newItem.avatar
                        && oldItem.viewVolume == newItem.viewVolume
                        && oldItem.isLike == newItem.isLike
                        && oldItem.isTop == newItem.isTop
                        && oldItem.isHot == newItem.isHot
                        && oldItem.likerCount == newItem.likerCount
                        && oldItem.likeNum == newItem.likeNum
                        && oldItem.isAttention == newItem.isAttention
                        && oldItem.liker.size == newItem.liker.size
                        && commentsSame
            }

            override fun areItemsTheSame(oldItem: Dynamic, newItem: Dynamic): Boolean =
                oldItem.id == newItem.id
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolder<ItemAttentionBinding>,
        position: Int,
    ) {
        val dynamic = list[position]
        val binding = holder.binding

        // A shareType of 2 gets the first header text, and any other value, including 0, gets the
        // second.
        if (dynamic.shareType == 2) {
            ItemType.DYNAMIC_CASE.type
            binding.tvHeader.text = "病例"
        } else {
            ItemType.DYNAMIC.type
            binding.tvHeader.text = "动态"
        }


        dynamic.avatar.glide(binding.ivHeader, "200x200")
        binding.ivTips.visibility = if (dynamic.isAuth) View.VISIBLE else View.GONE

        binding.tvName.text = dynamic.name
        binding.tvTime.text = StringBuilder(dynamic.pubTime).append(" ").append(dynamic.ipPossession)

        // absoluteAdapterPosition is read when the click happens, so the callback gets the row's
        // current position even after items above it are inserted or removed.
        binding.btMore.setOnClickListener { itemClick?.onItemClick(holder.absoluteAdapterPosition, ClickType.DYNAMIC_MORE) }

        // Non-empty content gets nine leading spaces before topic colouring, so every span index
        // is measured on the padded text; empty content is shown as-is with no spans.
        binding.tvContent.text =
            if (dynamic.content.isNotEmpty()) applyContent(
                "         " + dynamic.content,
                ContextCompat.getColor(context, R.color.colorPrimary)
            ) else dynamic.content

        binding.tvUpvote.text = dynamic.likeNum
        // A null comment list shows as 0.
        binding.tvComment.text = (dynamic.comments?.size ?: 0).toString()
        if (dynamic.isLike) {
            binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_upvoted, 0, 0, 0)
        } else {
            binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_upvote, 0, 0, 0)
        }
        binding.tvUpvote.setOnClickListener {
            // The listener receives the requested new state, the inverse of the bound isLike, and
            // nothing is toggled here; the icon changes only when the data changes and the row is
            // bound again.
            itemCheck?.onCheckClick(holder.absoluteAdapterPosition, ClickType.DYNAMIC_UPVOTE, !dynamic.isLike)
        }
        binding.tvView.text = "${dynamic.viewVolume}浏览"

        val photos = dynamic.photos
        // The image is shown only when photos is non-null and non-empty; otherwise it is hidden,
        // so a recycled row does not keep an earlier photo visible.
        if (photos.isNullOrEmpty().not()) {
            binding.ivContent.visibility = View.VISIBLE
            photos!!.glide(binding.ivContent, RequestOptions().centerCrop())
        } else {
            binding.ivContent.visibility = View.GONE
        }

        binding.ivHeader.setOnClickListener {
            ContainerActivity.startCommunityInfo(context, dynamic.userId)
        }
        holder.itemView.setOnClickListener {
            // The row tap passes the Dynamic and the position captured when this row was bound.
            ContainerActivity.startDynamicDetail(context, dynamic, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemAttentionBinding> {
        // The view is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        val binding = ItemAttentionBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(binding)
    }

    // Colours every "#...#" topic section of the content
    private fun applyContent(content: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(content)
        var startBlod = 0
        var index: Int = content.indexOf("#")
        // The loop pairs '#' marks from left to right, and each span runs from an opening '#'
        // through its closing '#' inclusive. For "a #x# b #y", the span covers indices 2 to 5
        // exclusive ("#x#"); the lone '#' at 8 has no partner, so the loop stops and that '#'
        // stays uncoloured.
        while (index >= 0) {
            val indexEnd = content.indexOf("#", index + 1)
            if (indexEnd > index) {
                startBlod = indexEnd + 1
                // Each range needs its own span object, because setting the same span instance
                // again moves it instead of adding a second one.
                val span = ForegroundColorSpan(color)
                builder.setSpan(span, index, startBlod, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                index = content.indexOf("#", startBlod)
            } else {
                break
            }
        }
        return builder
    }

}
