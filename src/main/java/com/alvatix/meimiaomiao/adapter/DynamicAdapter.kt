/*
 * Renders a feed of posts in a RecyclerView, picking one of five row layouts from each post's data
 * and filling the shared header, text, like, comment and product parts before the layout-specific
 * media part. getItemViewType decides the layout and onBindViewHolder calls it again, so the
 * inflated views and the binding branch always agree. Clicks are passed out through itemClick,
 * itemCheck and itemCommentClick as a position plus a ClickType, except avatar, card, image and
 * video taps, which start screens directly. Liker names become clickable spans cut to two lines
 * after layout, and "#...#" topics in the text are colored.
 */
package com.alvatix.meimiaomiao.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseAdapter
import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.bean.Liker
import com.alvatix.meimiaomiao.constants.ItemType
import com.alvatix.meimiaomiao.entity.SelectGoodsBean
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnCommentItemClickListener
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgActivity
import com.alvatix.meimiaomiao.widget.videoplay.SimpleVodActivity

class DynamicAdapter(
    val context: Context, list: List<Dynamic>, private val widthPixels: Int
) : BaseAdapter<Dynamic, DynamicAdapter.ViewHolder>(list) {

    override fun getItemCallback(): DiffUtil.ItemCallback<Dynamic> {
        return DynamicAdapterGetItemCallbackClosure()
    }

    /** Taps and long presses on the comments shown under a post. */
    var itemCommentClick: OnCommentItemClickListener? = null

    /**
     * Same effect as assigning itemCommentClick; a second call replaces the first listener.
     */
    fun addItemCommentListener(listener: OnCommentItemClickListener) {
        itemCommentClick = listener
    }

    /**
     * The checks run in order, so a post with shareType 2 is a case row even if it has a video,
     * and a video outranks photos. Example: photos "a.jpg;b.jpg" gives DYNAMIC_NINE, "a.jpg" gives
     * DYNAMIC_ONE, and no video or photos gives DYNAMIC.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]

        return when {
            item.shareType == 2 -> ItemType.DYNAMIC_CASE.type
            !item.video.isNullOrEmpty() -> ItemType.DYNAMIC_VIDEO.type
            !item.photos.isNullOrEmpty() && item.photos!!.contains(";") -> ItemType.DYNAMIC_NINE.type
            !item.photos.isNullOrEmpty() -> ItemType.DYNAMIC_ONE.type
            else -> ItemType.DYNAMIC.type
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Holders are recycled, so every visibility and text set here must be set on both branches
        // or it keeps the previous post's value.
        with(holder) {
            item.avatar.glide(ivHeader, "200x200")
            ivTips.visibility = if (item.isAuth) View.VISIBLE else View.GONE
            tvName.text = item.name
            tvTime.text = "${item.pubTime} ${item.ipPossession}"
            tvTop.visibility = if (item.isTop) View.VISIBLE else View.GONE
            tvSelected.visibility = if (item.isHot) View.VISIBLE else View.GONE
            // absoluteAdapterPosition is read when the tap happens, so it matches the row's
            // current place after inserts or removals above it.
            btMore.setOnClickListener { itemClick?.onItemClick(absoluteAdapterPosition, ClickType.DYNAMIC_MORE) }

            textContent.text = if (item.content.isNotEmpty()) {
                applyContent(
                    item.content, ContextCompat.getColor(context, R.color.colorPrimary)
                )
            } else {
                item.content
            }
            // Reset to visible on every bind because the case branch below hides it, and a
            // recycled case holder would otherwise keep it hidden.
            textContent.visibility = View.VISIBLE
            tvAddress.text = item.address
            tvAddress.visibility = if (item.address.isEmpty()) View.GONE else View.VISIBLE
            tvUpvote.text = item.likeNum
            // The count shown is the size of the loaded comment list, with null counted as 0.
            tvComment.text = (item.comments?.size ?: 0).toString()
            if (item.isLike) {
                tvUpvote.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_upvoted, 0, 0, 0
                )
            } else {
                tvUpvote.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_upvote, 0, 0, 0
                )
            }

            // Passes the state the like should move to, the opposite of the current isLike, and
            // leaves the change itself to the listener.
            tvUpvote.setOnClickListener {
                itemCheck?.onCheckClick(absoluteAdapterPosition, ClickType.DYNAMIC_UPVOTE, !item.isLike)
            }

            tvComment.setOnClickListener {
                itemClick?.onItemClick(absoluteAdapterPosition, ClickType.DYNAMIC_COMMENT)
            }

            // Hiding a ConstraintLayout Group hides every view it references.
            groupUpvote.visibility =
                if (item.likerCount == 0) View.GONE
                else View.VISIBLE

            groupComment.visibility =
                if (item.comments.isNullOrEmpty()) View.GONE
                else View.VISIBLE

            frameEdit.setOnClickListener { itemClick?.onItemClick(absoluteAdapterPosition, ClickType.DYNAMIC_COMMENT) }

            // When the liker list is empty this block is skipped and tvUpvoteList is not
            // rewritten.
            if (item.liker.isNotEmpty()) {
                // LinkMovementMethod routes touches on the text to the click spans it carries.
                tvUpvoteList.movementMethod = LinkMovementMethod.getInstance()
                splitClickLiker(item.liker, tvUpvoteList)
            }

            tvView.text = "${item.viewVolume}浏览"
            if (item.goodList.isNotEmpty()) {
                recyclerProducts.visibility = View.VISIBLE
                // A new layout manager and adapter are made on every bind, and the product list
                // gets its own horizontal scroll.
                recyclerProducts.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                recyclerProducts.adapter = SocialGoodsAdapter(context, item.goodList)
            } else {
                recyclerProducts.visibility = View.GONE
            }

            ivHeader.setOnClickListener {
                ContainerActivity.startCommunityInfo(context, item.userId)
            }

            //评论表
            item.comments?.let { list ->
                recyclerComment.layoutManager = LinearLayoutManager(context)
                // The comment adapter gets the post's isOpen flag, and its click and long-click
                // handlers capture this holder and post so they can report back through this
                // adapter.
                recyclerComment.adapter = CommentAdapter(context, list, item.isOpen).apply {
                        addItemClickListener(
                            DynamicAdapterOnBindViewHolderClosure1x6x1x1(list, this@DynamicAdapter, holder, item, this)
                        )
                        addItemLongClickListener(
                            DynamicAdapterOnBindViewHolderClosure1x6x1x2(list, this@DynamicAdapter, holder)
                        )
                    }
            }

            itemView.setOnClickListener {
                ContainerActivity.startDynamicDetail(context, item, position)
            }

            // Uses the same function that picked the layout in onCreateViewHolder, so the nullable
            // views this branch needs were found in that layout.
            when (getItemViewType(position)) {
                ItemType.DYNAMIC_ONE.type -> {
                    imageOne?.let { image ->
                        item.photos?.let { uri ->
                            uri.glide(image, RequestOptions().transform(CenterCrop(), RoundedCorners(12)))
                        }

                        image.setOnClickListener {
                            // Opens the viewer with a one-element list holding the photos string,
                            // starting at index 0.
                            CheckImgActivity.ActionStart(context, listOf(item.photos), 0)
                        }
                    }
                }

                ItemType.DYNAMIC_CASE.type -> {
                    // Case posts show their content in tvMain instead of textContent.
                    tvMain?.text = item.content

                    textContent.visibility = View.GONE
                    // Example: shareTitle "title:Name,price:15 pts" gives "15 pts" after the last
                    // colon, then "15" before the first space.
                    item.shareTitle?.substringAfterLast(":")?.substringBefore(" ")?.let { quantity ->
                        if (!TextUtils.isDigitsOnly(quantity)) return@let

                        tvCase?.let {
                            // A quantity of 0 shows the fixed label with no icon. Any other digit
                            // string shows the number with a suffix and the case icon. An empty
                            // string, which passes the digit check, also takes this else branch.
                            if (quantity.isNotEmpty() && quantity.toInt() == 0) {
                                it.text = "免费"
                                it.setCompoundDrawablesWithIntrinsicBounds(
                                    0, 0, 0, 0
                                )
                            } else {
                                it.text = "${quantity}积分"
                                it.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.icon_case, 0, 0, 0
                                )
                            }
                        }
                    }

                    // With the same example title, text before the last comma is "title:Name" and
                    // text after its first colon is "Name".
                    tvTips?.text = item.shareTitle?.substringBeforeLast(",")?.substringAfter(":")
                    ivCase?.let {
                        item.sharePicture?.let { picture ->
                            if (picture.contains("●")) {
                                picture.split("●")[0].glide(
                                    it,
                                    RequestOptions().transform(CenterCrop(), RoundedCorners(12)).placeholder(R.drawable.ic_social_share_patient)
                                )
                            } else {
                                picture.glide(it, RequestOptions().transform(CenterCrop(), RoundedCorners(12)).placeholder(R.drawable.ic_social_share_patient))
                            }
                        }
                    }

                    frameCase?.setOnClickListener { itemClick?.onItemClick(absoluteAdapterPosition, ClickType.DYNAMIC_CASE) }

                    ivTips.setImageResource(R.mipmap.ic_y_v)
                }

                ItemType.DYNAMIC_VIDEO.type -> {
                    imageOne?.let { image ->
                        item.snapshot?.let { uri ->
                            uri.glide(image, RequestOptions().centerCrop())
                        }
                        // The snapshot image and imageVideo both start the same player, passing
                        // the post's goods only when there are any.
                        image.setOnClickListener {
                            if (item.goodList.isNotEmpty()) {
                                // The goods are copied into a new ArrayList before being handed to
                                // the player.
                                SimpleVodActivity.ActionStart(context, item.video, ArrayList<SelectGoodsBean>().apply { addAll(item.goodList) })
                            } else {
                                SimpleVodActivity.ActionStart(context, item.video)
                            }
                        }
                    }

                    imageVideo?.setOnClickListener {
                        if (item.goodList.isNotEmpty()) {
                            SimpleVodActivity.ActionStart(context, item.video, ArrayList<SelectGoodsBean>().apply { addAll(item.goodList) })
                        } else {
                            SimpleVodActivity.ActionStart(context, item.video)
                        }
                    }
                }

                ItemType.DYNAMIC_NINE.type -> {
                    // Example: "a;b;c" splits into three entries before the map and filter steps
                    // run.
                    val resultList = item.photos!!.split(";").asSequence()
                        .map(DynamicAdapterOnBindViewHolderResultListClosure)
                        .filter(DynamicAdapterOnBindViewHolderResultListClosure2)
                        .toList()

                    recyclerImage?.layoutManager =
                        if (resultList.size < 5) GridLayoutManager(context, 3)
                        else GridLayoutManager(context, 3)

                    // The grid gets the widthPixels passed to this adapter along with the photo
                    // list.
                    recyclerImage?.adapter = SimpleImageGridAdapter(recyclerImage!!.context, resultList, widthPixels)
                }
            }
        }
    }

    // Highlights every "#topic#" in the content with the given color
    private fun applyContent(content: String, color: Int): SpannableStringBuilder {
        // Pairs each "#" with the next one and colors both marks and the text between them.
        // Example: "hi #a# x #b" colors indices 3 to 5, "#a#". The "#" at 9 has no partner, so
        // indexOf returns -1 and the loop stops, leaving it plain.
        return SpannableStringBuilder(content).apply {
            var start = content.indexOf("#")
            while (start >= 0) {
                val end = content.indexOf("#", start + 1)
                // indexOf returns -1 when no closing "#" exists, which is never greater than
                // start.
                if (end <= start) break
                setSpan(ForegroundColorSpan(color), start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = content.indexOf("#", end + 1)
            }
        }
    }

    /**
     * Joins the liker names with a full-width comma and puts one span per liker over its name. It
     * sets the text, then trims it after layout, and returns the untrimmed builder.
     */
    private fun splitClickLiker(likeUsers: List<Liker>, textView: TextView): SpannableStringBuilder {
        val names = likeUsers.joinToString("，", transform = DynamicAdapterSplitClickLikerNamesClosure)
        val spannableStringBuilder = SpannableStringBuilder(names)
        likeUsers.forEachIndexed { _, liker ->
            val start = names.indexOf(liker.name)
            spannableStringBuilder.setSpan(
                DynamicAdapterSplitClickLikerClosure1x1(liker, this),
                start, start + liker.name.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        textView.text = spannableStringBuilder
        // Cut the liker list down to two lines and end it with an ellipsis
        textView.post {
            if (textView.lineCount > 2) {
                // getLineEnd(1) is the end offset of the second line. The text is cut there and an
                // ellipsis is appended.
                textView.text = SpannableStringBuilder(
                    spannableStringBuilder.subSequence(0, textView.layout.getLineEnd(1))
                ).append("…")
            }
        }
        return spannableStringBuilder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // If viewType matches no branch, view stays unset and reading it in the ViewHolder call
        // throws UninitializedPropertyAccessException.
        lateinit var view: View
        when (viewType) {
            ItemType.DYNAMIC_ONE.type -> view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_one, parent, false)

            ItemType.DYNAMIC.type -> view = LayoutInflater.from(context).inflate(R.layout.item_dynamic, parent, false)

            ItemType.DYNAMIC_NINE.type -> view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_nine, parent, false)

            ItemType.DYNAMIC_CASE.type -> view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_case, parent, false)

            ItemType.DYNAMIC_VIDEO.type -> view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_video, parent, false)
        }
        return ViewHolder(view)
    }

    /**
     * The non-null fields are looked up in every layout, so each of the five layouts must contain
     * those ids or construction fails. The nullable fields hold null in layouts that lack the id.
     */
    class ViewHolder(view: View) : BaseAdapter.ViewHolder(view) {

        val ivHeader: ShapeableImageView = view.findViewById(R.id.iv_header)
        val ivTips: ShapeableImageView = view.findViewById(R.id.iv_tips)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvTime: TextView = view.findViewById(R.id.tv_time)
        val btMore: MaterialButton = view.findViewById(R.id.bt_more)
        val tvSelected: TextView = view.findViewById(R.id.tv_selected)
        val tvTop: TextView = view.findViewById(R.id.tv_top)
        val textContent: TextView = view.findViewById(R.id.text_content)
        val recyclerProducts: RecyclerView = view.findViewById(R.id.recycler_products)
        val tvAddress: MaterialTextView = view.findViewById(R.id.tv_address)
        val tvView: MaterialTextView = view.findViewById(R.id.tv_view)
        val tvUpvote: MaterialTextView = view.findViewById(R.id.tv_upvote)
        val tvComment: MaterialTextView = view.findViewById(R.id.tv_comment)
        val tvUpvoteList: MaterialTextView = view.findViewById(R.id.tv_upvote_list)
        val groupUpvote: Group = view.findViewById(R.id.group_upvote)
        val recyclerComment: RecyclerView = view.findViewById(R.id.recycler_comment)
        val groupComment: Group = view.findViewById(R.id.group_comment)
        val frameEdit: FrameLayout = view.findViewById(R.id.frame_edit)

        /**
         * Present in the single-photo and video layouts, and used by both the photo and video
         * branches.
         */
        val imageOne: ImageView? = view.findViewById(R.id.imageView)
        val imageVideo: ImageView? = view.findViewById(R.id.iv_video)
        val recyclerImage: RecyclerView? = view.findViewById(R.id.recycler_image)

        /**
         * Used only by the case branch; the other branches never touch these views.
         */
        val tvTips: TextView? = view.findViewById(R.id.tv_tips)
        val tvCase: TextView? = view.findViewById(R.id.tv_case)
        val tvMain: TextView? = view.findViewById(R.id.tv_main)
        val ivCase: ShapeableImageView? = view.findViewById(R.id.iv_case)
        val frameCase: FrameLayout? = view.findViewById(R.id.frame_case)
    }
}
