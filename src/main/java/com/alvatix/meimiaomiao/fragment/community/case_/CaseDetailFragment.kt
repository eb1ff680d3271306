/*
 * Shows one case post in detail, with its author, topic-highlighted text, media, the names of
 * users who liked it and its products, above a paged list of comments. The fragment only binds
 * views, while a CaseDetailPresenter does the loading, liking, following, posting and deleting and
 * calls back through CaseDetailContract.View methods such as setList and setDynamicDetail. The
 * presenter is built in initView with the fragment-scoped CommunityViewModel. The post arrives in
 * the arguments as a JSON string, and Gson parses it into the dynamic property that most click
 * handlers read. initView must run before initData or any listener fires, because presenter is
 * lateinit and is only assigned there.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import com.bumptech.glide.request.RequestOptions
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.adapter.CommentDetailAdapter
import com.alvatix.meimiaomiao.adapter.DynamicGoodsAdapter
import com.alvatix.meimiaomiao.adapter.SimpleImageGridAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.CommentDetail
import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.bean.Liker
import com.alvatix.meimiaomiao.constants.DynamicEnum
import com.alvatix.meimiaomiao.constants.ItemType
import com.alvatix.meimiaomiao.databinding.FragmentCaseDetailBinding
import com.alvatix.meimiaomiao.entity.SelectGoodsBean
import com.alvatix.meimiaomiao.fragment.community.CommentBottomDialog
import com.alvatix.meimiaomiao.fragment.community.CommentBottomExtraDialog
import com.alvatix.meimiaomiao.fragment.community.CommunityViewModel
import com.alvatix.meimiaomiao.fragment.community.DynamicBottomExtraDialog
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.inter.OnItemLongClickListener
import com.alvatix.meimiaomiao.utils.dpToPx
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgActivity
import com.alvatix.meimiaomiao.widget.videoplay.SimpleVodActivity

class CaseDetailFragment : BaseBindingFragment<FragmentCaseDetailBinding>(), CaseDetailContract.View,
    OnItemClickListener, OnItemLongClickListener, OnItemCheckListener {

    private val viewModel: CommunityViewModel by viewModels()
    /**
     * Cell width for the three-column image grid: the real screen width minus 32.dpToPx(), split
     * three ways. For example, a 1080px screen with a 96px margin gives (1080 - 96) / 3 = 328px.
     * It is computed once, on first use, from the attached activity's display.
     */
    private val widthPixels by lazy {
        32.dpToPx().let {
            val outMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getRealMetrics(outMetrics)
            (outMetrics.widthPixels - it) / 3
        }
    }
    /**
     * newInstance attaches the arguments only after the constructor runs, so initView parses the
     * same argument again to obtain the post that was passed in.
     */
    private var _dynamic =
        Gson().fromJson(
            arguments?.getString("intent_parcelable"), Dynamic::class.java
        )
    /**
     * Exposes the parsed post through the contract, so anything that sets it replaces the value
     * that later click handlers and setDynamicDetail calls read.
     */
    override var dynamic: Dynamic
        get() = _dynamic
        set(value) {
            _dynamic = value
        }

    private lateinit var presenter: CaseDetailPresenter
    /**
     * Read fresh from the arguments on every access, and defaults to 0 when newInstance was not
     * given a value.
     */
    override val positionInt: Int
        get() = requireArguments().getInt("intent_int", 0)

    // 将成对 # 之间的话题文字着色
    private fun applyContent(content: String, color: Int): SpannableStringBuilder {
        // Each '#' is paired with the next '#', and the span covers both marks. In "a #x# b #y",
        // the span covers 2..5 ("#x#"). The search then resumes after that closing mark and finds
        // the '#' at 8, which has no partner, so the loop breaks and leaves it plain.
        val spanCount = SpannableStringBuilder(content)

        var index = content.indexOf("#")
        while (index >= 0) {
            var nextIndex = content.indexOf("#", index + 1)
            if (nextIndex > index) {
                spanCount.setSpan(ForegroundColorSpan(color), index, nextIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                index = content.indexOf("#", nextIndex + 1)
            } else break

        }
        return spanCount
    }

    private fun setDynamicType(item: Dynamic) {
        // Picks the layout from the post's fields in priority order: share type 2, then any video,
        // then several ';'-separated photos, then a single photo, otherwise text only. Only the
        // single-photo, video and multi-photo cases below make a media view visible.
        val type = if (item.shareType == 2) ItemType.DYNAMIC_CASE.type else
            if (!item.video.isNullOrEmpty()) ItemType.DYNAMIC_VIDEO.type
            else {
                if (!item.photos.isNullOrEmpty() && item.photos.contains(";")) {
                    ItemType.DYNAMIC_NINE.type
                } else if (!item.photos.isNullOrEmpty()) {
                    ItemType.DYNAMIC_ONE.type
                } else ItemType.DYNAMIC.type
            }
        if (type == ItemType.DYNAMIC_ONE.type) {
            binding.imageView.let {
                it.visibility = View.VISIBLE
                item.photos?.let { it1 -> it1.glide(it, RequestOptions().centerCrop()) }
                // Opens the photo viewer on a one-item list, starting at index 0.
                it.setOnClickListener { view ->
                    CheckImgActivity.ActionStart(context, listOf(item.photos), 0)
                }
            }
        }
        if (type == ItemType.DYNAMIC_VIDEO.type) {
            binding.imageView.let {
                item.snapshot?.let { it1 ->
                    it1.glide(it, RequestOptions().fitCenter())
                }
                it.visibility = View.VISIBLE
                // The cover image and the play icon below start the same player. The post's goods
                // are copied into an ArrayList and passed along only when there are any.
                it.setOnClickListener { view ->
                    val selectProductList = ArrayList<SelectGoodsBean>()
                    if (item.goodList.isNotEmpty()) {
                        selectProductList.addAll(item.goodList)
                        SimpleVodActivity.ActionStart(context, item.video, selectProductList)
                    } else SimpleVodActivity.ActionStart(context, item.video)
                }
            }
            binding.ivVideo.let {
                it.visibility = View.VISIBLE
                it.setOnClickListener { view ->
                    val selectProductList = ArrayList<SelectGoodsBean>()
                    if (item.goodList.isNotEmpty()) {
                        selectProductList.addAll(item.goodList)
                        SimpleVodActivity.ActionStart(context, item.video, selectProductList)
                    } else SimpleVodActivity.ActionStart(context, item.video)
                }
            }
        }
        if (type == ItemType.DYNAMIC_NINE.type) {
            // The photo string is split on ';', then passed through the map and filter closures
            // before being handed to the grid adapter.
            val resultList = item.photos!!.split(";").asSequence()
                .map(CaseDetailFragmentSetDynamicTypeResultListClosure)
                .filter(CaseDetailFragmentSetDynamicTypeResultListClosure2)
                .toList()
            binding.recyclerImage.let {
                when {
                    // Both branches set a three-column grid, matching the cell width in
                    // widthPixels.
                    resultList.size >= 5 -> {
                        it.layoutManager = GridLayoutManager(context, 3)
                    }

                    else -> {
                        it.layoutManager = GridLayoutManager(context, 3)
                    }
                }
                binding.recyclerImage.visibility = View.VISIBLE
                val imageGridAdapter = SimpleImageGridAdapter(
                    it.context, resultList, widthPixels
                )
                it.adapter = imageGridAdapter
            }
        }
    }


    override fun initData() {
        // Passes true, as the refresh listener does, while load-more passes false.
        presenter.getData(true)
    }

    /**
     * Starts empty. setList later replaces or extends its data as comment pages arrive.
     */
    private val adapter by lazy { CommentDetailAdapter(context, emptyList()) }


    private fun showCommentDialog(
        id: String, position: Int, comment: CommentDetail?
    ) {
        // The dialog only triggers the post. The presenter receives the position so it can place
        // the result, and showLoading is called here before the request starts.
        CommentBottomDialog(context, id, comment, object : CommentBottomDialog.InterComment {
            override fun comment(
                id: String, content: String, comment: CommentDetail?, onDismiss: () -> Unit
            ) {
                showLoading()
                presenter.addComment(
                    id, content, comment?.fromUserId ?: "", comment?.id ?: "", position
                )
            }
        }).show()
    }

    private fun splitClickLiker(likeUsers: List<Liker>, textView: TextView): SpannableStringBuilder {
        // 拼接用户昵称列表
        val text = likeUsers.joinToString("，", transform = CaseDetailFragmentSplitClickLikerNamesClosure)

        // 创建富文本对象
        val spannableText = SpannableStringBuilder(text)

        for (i in likeUsers.indices) {
            val liker = likeUsers[i]
            // indexOf returns the first match in the joined text, so two likers with the same name
            // both get their span on the first occurrence.
            val start = text.indexOf(liker.name)
            val end = start + liker.name.length

            // 设置可点击的文本样式
            val clickableSpan = CaseDetailFragmentSplitClickLikerClosure1x1(liker, this)
            // 将点赞用户的昵称设置为可点击的文本
            spannableText.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        // 将可点击的文本设置到 TextView 中
        textView.text = spannableText

        // 检查文本是否超过两行
        textView.post {
            // lineCount and layout are only valid after the TextView has been laid out, which is
            // why this check is posted rather than run inline.
            if (textView.lineCount > 2) {
                // 如果文本超过两行，则只显示前两行，并在末尾添加省略号
                val lineEnd = textView.layout.getLineEnd(1)
                val truncatedSpannableText =
                    spannableText.subSequence(0, lineEnd)

                val additionalText =
                    SpannableStringBuilder(truncatedSpannableText).append("…")

                // 设置截断后的富文本
                textView.setText(additionalText)
            }
        }
        // Returns the full, untruncated text. Only the TextView shows the shortened version.
        return spannableText
    }

    override fun initListener() {
        binding.smartRefreshLayout.let {
            it.setOnLoadMoreListener {// 上拉加载
                // Load-more asks for the next page with false. setList then appends the results
                // because presenter.page is no longer 1.
                showLoading()
                presenter.getData(false)
            }
            it.setOnRefreshListener {
                showLoading()
                presenter.getData(true)

            }
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.setOnMenuItemClickListener {
            DynamicBottomExtraDialog(context, dynamic, CaseDetailFragmentInitListenerClosure3x1()).show()
            true
        }
        binding.tvUpvote.setOnClickListener {
            // Position -1 and DynamicEnum.TWO mark this as a like on the post itself. Comment
            // likes pass their list position and DynamicEnum.SEVEN instead.
            presenter.upvote(dynamic.id, -1, !dynamic.isLike, DynamicEnum.TWO)
        }

        binding.tvComment.setOnClickListener {
            // For a new top-level comment, the position is the current comment count, which is the
            // index the new comment would take at the end of the list.
            showCommentDialog(
                dynamic.id, adapter.list.size, null
            )
        }
        binding.frameEdit.setOnClickListener {
            showCommentDialog(
                dynamic.id, adapter.list.size, null
            )
        }
        binding.btAttention.setOnClickListener {
            presenter.attention(
                dynamic.id, dynamic.userId, !dynamic.isAttention
            )
        }
        binding.ivHeader.setOnClickListener {
            ContainerActivity.startCommunityInfo(context, dynamic.userId)
        }
        // The adapter reports like toggles, taps and long presses back to this fragment through
        // the three callbacks below.
        adapter.addItemCheckListener(this)
        adapter.addItemClickListener(this)
        adapter.addItemLongClickListener(this)


    }

    override fun initView() {
        // The presenter must be created first, because initData and every listener call into it.
        presenter = CaseDetailPresenter(context, this, viewModel, this)
        _dynamic = Gson().fromJson(
            arguments?.getString("intent_parcelable"), Dynamic::class.java
        )

        binding.recyclerComment.layoutManager = LinearLayoutManager(context)
        binding.recyclerComment.adapter = adapter
        dynamic.avatar.glide(binding.ivHeader, "200x200")
        binding.tvName.text = dynamic.name
        // Topic highlighting is skipped for empty content, which is shown as is.
        binding.textContent.text = if (dynamic.content.isNotEmpty()) {
            applyContent(
                dynamic.content, ContextCompat.getColor(context, R.color.colorPrimary)
            )
        } else dynamic.content
        binding.btMore.visibility = View.GONE
        binding.textContent.visibility = View.VISIBLE

        binding.tvAddress.text = dynamic.address
        binding.tvAddress.visibility = if (dynamic.address.isEmpty()) View.GONE else View.VISIBLE
        // Shows the number of comments carried in the post. setDynamicDetail writes the same value
        // when the post is refreshed.
        binding.tvComment.text = "${dynamic.comments?.size ?: 0}"
        if (dynamic.goodList.isNotEmpty()) {
            binding.recyclerProducts.visibility = View.VISIBLE
            binding.recyclerProducts.layoutManager = LinearLayoutManager(
                context
            )
            val dynamicGoodsAdapter = DynamicGoodsAdapter(
                context, dynamic.goodList
            )
            binding.recyclerProducts.adapter = dynamicGoodsAdapter
        } else binding.recyclerProducts.visibility = View.GONE

        // The follow button is hidden on the user's own post.
        if (dynamic.isMine) {
            binding.btAttention.visibility = View.GONE
        } else {
            binding.btAttention.visibility = View.VISIBLE
        }
        setDynamicType(dynamic)
        setDynamicDetail(dynamic)
    }

    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {
        when (type) {
            ClickType.DYNAMIC_UPVOTE -> {
                // The adapter row is cast to CommentDetail, so the position must index a comment
                // row.
                val item = adapter.list[position] as CommentDetail
                presenter.upvote(item.id, position, check, DynamicEnum.SEVEN)
            }

            else -> {}
        }
    }

    override fun onItemClick(position: Int, type: ClickType) {
        // The cast happens before the type is checked, so every click type needs a CommentDetail
        // at that position.
        val item = adapter.list[position] as CommentDetail
        when (type) {
            ClickType.DYNAMIC_COMMENT -> {
                showCommentDialog(
                    dynamic.id, position, item
                )
            }

            else -> {}
        }
    }

    override fun onItemLongClick(position: Int, type: ClickType) {
        val item = adapter.list[position] as CommentDetail
        when (type) {
            ClickType.DYNAMIC_COMMENT -> {
                CommentBottomExtraDialog(
                    context, item.id, item.isMine, item.isLike,
                    object : CommentBottomExtraDialog.InterCommentExtra {
                        override fun comment() {
                            showCommentDialog(
                                dynamic.id, position, item
                            )
                        }

                        // Deletes by the long-pressed item's id, not by the id the dialog passes
                        // in, and gives the presenter the position of the row to remove.
                        override fun delete(id: String) {
                            presenter.deleteComment(
                                item.id, position, CaseDetailFragmentOnItemLongClickDeleteClosure1x1
                            )
                        }

                        override fun upvote(id: String, isUpvote: Boolean) {
                            presenter.upvote(id, position, isUpvote, DynamicEnum.SEVEN)
                        }
                    }).show()
            }

            else -> {}
        }

    }

    override fun setDynamicDetail(dynamic: Dynamic) {
        binding.ivTips.visibility = if (dynamic.isAuth) View.VISIBLE else View.GONE
        // Produces "pubTime ip". The trailing space stays even when the IP location is empty.
        binding.tvTime.text = StringBuilder(dynamic.pubTime).append(" ")
            .append(if (dynamic.ipPossession.isNullOrEmpty()) "" else dynamic.ipPossession)
        binding.tvTop.visibility = if (dynamic.isTop) View.VISIBLE else View.GONE
        binding.tvSelected.visibility = if (dynamic.isHot) View.VISIBLE else View.GONE
        binding.tvUpvote.text = (dynamic.likeNum)
        binding.tvComment.text = "${dynamic.comments?.size ?: 0}"
        if (dynamic.isLike) {
            binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_upvoted, 0, 0, 0
            )
        } else {
            binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_upvote, 0, 0, 0
            )
        }
        // The liked-by group is shown based on likerCount, but the names are only rebuilt when the
        // liker list is not empty.
        binding.groupUpvote.visibility = if (dynamic.likerCount != 0) View.VISIBLE else View.GONE
        if (dynamic.liker.isNotEmpty()) {
            // LinkMovementMethod routes taps on the text to the clickable spans that
            // splitClickLiker sets.
            binding.tvUpvoteList.movementMethod = LinkMovementMethod.getInstance()
            splitClickLiker(dynamic.liker, binding.tvUpvoteList)
        }
        binding.tvView.text = "${dynamic.viewVolume}浏览"
        if (dynamic.isAttention) {
            // The label means "followed" and the button gets a grey background. The else branch
            // shows "follow" on a colored background.
            binding.btAttention.text = "已关注"
            binding.btAttention.setBackgroundColor(Color.parseColor("#EEEEEE"))
        } else {
            binding.btAttention.text = "关注"
            binding.btAttention.setBackgroundColor(Color.parseColor("#90D12E"))
        }
    }

    override fun setList(list: List<CommentDetail>, total: Int) {
        // Page 1 replaces the list (a refresh), and later pages append to a copy of the current
        // list. When total is below pageSize (for example 7 against 10), the layout is finished
        // with the no-more-data flag, so load-more stops.
        if (presenter.page == 1) {
            if (total < presenter.pageSize) {//总条数小于每页显示条数 全部加载 0为延迟 true为成功 true为没有更多数据
                adapter.updateData(list)
                binding.smartRefreshLayout.finishRefresh(0, true, true)
            } else {
                // 使用 updateData 更新适配器数据
                adapter.updateData(list)
                binding.smartRefreshLayout.finishRefresh(true)
            }
        } else {
            if (total < presenter.pageSize) {// 总条数小于每页显示条数 全部加载 0为延迟 true为成功 true为没有更多数据
                adapter.updateData(adapter.list.toMutableList().apply { addAll(list) })
                binding.smartRefreshLayout.finishLoadMore(0, true, true)
            } else {
                // 使用 updateData 更新适配器数据
                adapter.updateData(adapter.list.toMutableList().apply { addAll(list) })
                binding.smartRefreshLayout.finishLoadMore(true)
            }
        }
        // The comment header and list are hidden when no comments have been loaded.
        if (adapter.list.isNotEmpty()) {
            binding.tvCommentCount.visibility = View.VISIBLE
            binding.recyclerComment.visibility = View.VISIBLE
        } else {
            binding.tvCommentCount.visibility = View.GONE
            binding.recyclerComment.visibility = View.GONE
        }
        // The "N comments in total" text counts the rows loaded so far, not total.
        binding.tvCommentCount.text = StringBuilder().append("共").append(adapter.list.size).append("条评论")
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCaseDetailBinding
        get() = CaseDetailFragmentBindingInflaterClosure

    companion object {
        /**
         * The post travels as a JSON string under "intent_parcelable", which initView parses with
         * Gson. The position goes under "intent_int", which positionInt reads.
         */
        fun newInstance(dynamic: String?, positionInt: Int): CaseDetailFragment {
            val args = Bundle()
            args.putString("intent_parcelable", dynamic)
            args.putInt("intent_int", positionInt)
            val fragment = CaseDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
