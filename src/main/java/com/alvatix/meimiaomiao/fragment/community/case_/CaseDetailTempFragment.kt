/*
 * Shows the detail page of one community post: its author, text, media, linked goods, likers and a
 * paged comment list. The post arrives as JSON in the fragment arguments and is parsed into a
 * Dynamic, which initView draws once. CaseDetailPresenter does the loading and actions and calls
 * back through setList and setDynamicDetail. The comment adapter and the presenter are shared by
 * every handler, so the presenter must exist (initView) before listeners or initData call it.
 * Clicks on comments and on the post open bottom dialogs whose results go back to the presenter.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import com.bumptech.glide.request.RequestOptions
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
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

/**
 * 备用页面：帖子
 * @property presenter CaseDetailPresenter
 * @property viewModel CommunityViewModel
 * @property widthPixels Int
 * @property _dynamic Dynamic
 */
class CaseDetailTempFragment : BaseBindingFragment<FragmentCaseDetailBinding>(),
    CaseDetailContract.View, OnItemClickListener, OnItemLongClickListener, OnItemCheckListener {

    private lateinit var presenter: CaseDetailPresenter
    /**
     * Built through createViewModelLazy with a null factoryProducer, so the default factory
     * creates the CommunityViewModel; the instance is handed to the presenter in initView.
     */
    private val viewModel: CommunityViewModel by createViewModelLazy(
        CommunityViewModel::class,
        CaseDetailTempFragmentSpecialInlinedViewModelsDefaultClosure2(
            CaseDetailTempFragmentSpecialInlinedViewModelsDefaultClosure(this)
        ),
        factoryProducer = null
    )
    /**
     * Returns a function object rather than inflating here, so the base class decides when the
     * binding is created.
     */
    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?) -> FragmentCaseDetailBinding get() {
        return CaseDetailTempFragmentBindingInflaterClosure
    }

    /**
     * Read from the "intent_int" argument that newInstance writes; falls back to 0 when the key is
     * missing, while requireArguments throws if no arguments are attached at all.
     */
    override val positionInt: Int
        get() = requireArguments().getInt("intent_int", 0)

    /**
     * Width of one cell in the three-column photo grid, computed once on first use from the real
     * display width minus 32.dpToPx(). For example, a 1080 px screen where 32.dpToPx() gives 96
     * yields (1080 - 96) / 3 = 328.
     */
    private val widthPixels: Int by lazy {
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getRealMetrics(dm)
        (dm.widthPixels - 32.dpToPx()) / 3
    }

    /**
     * This initializer runs while the fragment is being constructed, before newInstance attaches
     * its arguments, so initView parses the JSON again.
     */
    private var _dynamic = Gson().fromJson(arguments?.getString("intent_parcelable"), Dynamic::class.java)

    /**
     * Part of the contract view, so the presenter can read and replace the post that the handlers
     * in this fragment use.
     */
    override var dynamic: Dynamic
        get() = _dynamic
        set(value) {
            _dynamic = value
        }

    override fun initView() {
        // Created first because the listeners, initData and setList all go through the presenter.
        presenter = CaseDetailPresenter(context, this, viewModel, this)
        // Re-parsed here because arguments are only present once the fragment has been built by
        // newInstance.
        _dynamic = Gson().fromJson(arguments?.getString("intent_parcelable"), Dynamic::class.java)
        binding.recyclerComment.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        dynamic.avatar.glide(binding.ivHeader, "200x200")
        binding.tvName.text = dynamic.name
        // Only non-empty text goes through applyContent; empty text is set as the plain string.
        val spannableContent = if (dynamic.content.isNotEmpty()) applyContent(
            dynamic.content, ContextCompat.getColor(
                context!!, R.color.colorPrimary
            )
        ) else dynamic.content
        binding.textContent.text = spannableContent
        binding.btMore.visibility = View.GONE
        binding.textContent.visibility = View.VISIBLE
        binding.tvAddress.text = dynamic.address
        binding.tvAddress.visibility = if (dynamic.address.isEmpty()) View.GONE else View.VISIBLE
        // A null comments list shows as "0"; setDynamicDetail sets the same count again when the
        // presenter refreshes the post.
        binding.tvComment.text = (dynamic.comments?.size ?: 0).toString()
        if (dynamic.goodList.isNotEmpty()) {
            binding.recyclerProducts.visibility = View.VISIBLE
            binding.recyclerProducts.layoutManager = LinearLayoutManager(context)
            binding.recyclerProducts.adapter = DynamicGoodsAdapter(context, dynamic.goodList)
        } else {
            binding.recyclerProducts.visibility = View.GONE
        }

        if (dynamic.isMine) {
            binding.btAttention.visibility = View.GONE
        } else {
            binding.btAttention.visibility = View.VISIBLE
        }
        // setDynamicType picks the media layout, and setDynamicDetail fills the fields that can
        // change later.
        setDynamicType(dynamic)
        setDynamicDetail(dynamic)
    }

    override fun initListener() {
        // Pull-up and pull-down both reload through getData; the flag says whether to start from
        // the first page, and setList later reads presenter.page to decide between replacing and
        // appending.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            showLoading()
            presenter.getData(false)
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setOnMenuItemClickListener {
            DynamicBottomExtraDialog(context, dynamic, CaseDetailTempFragmentInitListenerClosure3x1()).show()
            true
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            showLoading()
            presenter.getData(true)
        }
        binding.tvUpvote.setOnClickListener {
            // Position -1 with DynamicEnum.TWO marks a like on the post itself; comment likes pass
            // the row position with DynamicEnum.SEVEN.
            presenter.upvote(dynamic.id, -1, !dynamic.isLike, DynamicEnum.TWO)
        }
        // A new top-level comment passes the current list size as its position, so the presenter
        // gets the index just past the last loaded comment.
        binding.tvComment.setOnClickListener { showCommentDialog(dynamic.id, adapter.list.size, null) }
        binding.frameEdit.setOnClickListener { showCommentDialog(dynamic.id, adapter.list.size, null) }
        binding.btAttention.setOnClickListener {
            presenter.attention(dynamic.id, dynamic.userId, !dynamic.isAttention)
        }
        binding.ivHeader.setOnClickListener {
            ContainerActivity.startCommunityInfo(
                context, dynamic.userId
            )
        }
        // These three registrations route row callbacks to onCheckClick, onItemClick and
        // onItemLongClick below.
        adapter.addItemCheckListener(this)
        adapter.addItemClickListener(this)
        adapter.addItemLongClickListener(this)
    }

    override fun initData() {
        presenter.getData(true)
    }

    /**
     * Chooses a layout in this order: shareType 2 wins first, then a non-empty video, then photos.
     * A photos string with ";" (e.g. "a.jpg;b.jpg") gets the grid and one without gets a single
     * image. The DYNAMIC_CASE and plain DYNAMIC types have no branch below, so nothing is shown
     * for them.
     */
    private fun setDynamicType(dynamic: Dynamic) {
        val type = when {
            dynamic.shareType == 2 -> ItemType.DYNAMIC_CASE.type
            dynamic.video.isNullOrEmpty() -> {
                if (dynamic.photos.isNullOrEmpty()) ItemType.DYNAMIC.type
                else {
                    if (dynamic.photos.contains(";")) ItemType.DYNAMIC_NINE.type
                    else ItemType.DYNAMIC_ONE.type
                }
            }
            else -> ItemType.DYNAMIC_VIDEO.type
        }
        when (type) {
            ItemType.DYNAMIC_ONE.type -> {
                binding.imageView.run {
                    visibility = View.VISIBLE
                    dynamic.photos?.glide(this, RequestOptions().centerCrop())
                    setOnClickListener {
                        CheckImgActivity.ActionStart(
                            this@CaseDetailTempFragment.context, listOf(dynamic.photos), 0
                        )
                    }
                }
            }
            // The snapshot and the play icon open the same player; when the post has goods they
            // are copied into a new ArrayList and passed along with the video.
            ItemType.DYNAMIC_VIDEO.type -> {
                binding.imageView.also {
                    it.visibility = View.VISIBLE
                    dynamic.snapshot?.glide(it, RequestOptions().fitCenter())
                    it.setOnClickListener {
                        if (dynamic.goodList.isNotEmpty()) {
                            SimpleVodActivity.ActionStart(
                                context, dynamic.video,
                                ArrayList<SelectGoodsBean?>().also { goods -> goods.addAll(dynamic.goodList) })
                        } else {
                            SimpleVodActivity.ActionStart(context, dynamic.video)
                        }
                    }
                }
                binding.ivVideo.also {
                    it.visibility = View.VISIBLE
                    it.setOnClickListener {
                        if (dynamic.goodList.isNotEmpty()) {
                            SimpleVodActivity.ActionStart(
                                context, dynamic.video,
                                ArrayList<SelectGoodsBean?>().also { goods -> goods.addAll(dynamic.goodList) })
                        } else {
                            SimpleVodActivity.ActionStart(context, dynamic.video)
                        }
                    }
                }

            }
            ItemType.DYNAMIC_NINE.type -> {
                // Splits the semicolon-joined photo string and passes each piece through the map
                // and filter steps before building the grid list.
                val list = dynamic.photos!!.split(";").asSequence()
                    .map(CaseDetailTempFragmentSetDynamicTypeResultListClosure)
                    .filter(CaseDetailTempFragmentSetDynamicTypeResultListClosure2)
                    .toList()
                binding.recyclerImage.also {
                    it.layoutManager = if (list.size < 5) GridLayoutManager(
                        context, 3
                    ) else GridLayoutManager(context, 3)
                    it.visibility = View.VISIBLE
                    // Cells are sized with widthPixels so three fit across the screen.
                    it.adapter = SimpleImageGridAdapter(it.context, list, widthPixels)
                }
            }
        }
    }

    /**
     * Four cases by page and size. With a pageSize of 10, a first page with total 4 replaces the
     * list and calls finishRefresh(0, true, true), which ends the refresh and marks no more data.
     * A later page with total 10 is appended and load-more stays enabled. The total is compared
     * with pageSize to detect the last page.
     */
    override fun setList(list: List<CommentDetail>, total: Int) {
        when {
            presenter.page == 1 && total < presenter.pageSize -> {
                adapter.updateData(list)
                binding.smartRefreshLayout.finishRefresh(0, true, true)
            }
            presenter.page == 1 -> {
                adapter.updateData(list)
                binding.smartRefreshLayout.finishRefresh(true)
            }
            total < presenter.pageSize -> {
                // Copies the current rows into a new mutable list and appends the new page, so the
                // adapter receives a fresh list.
                adapter.updateData(adapter.list.toMutableList().apply {
                    addAll(list)
                })
                binding.smartRefreshLayout.finishLoadMore(0, true, true)
            }
            else -> {
                adapter.updateData(adapter.list.toMutableList().apply {
                    addAll(list)
                })
                binding.smartRefreshLayout.finishLoadMore(true)
            }
        }
        // The header and list are hidden together when no comments are loaded after the update.
        if (adapter.list.isNotEmpty()) {
            binding.tvCommentCount.visibility = View.VISIBLE
            binding.recyclerComment.visibility = View.VISIBLE
        } else {
            binding.tvCommentCount.visibility = View.GONE
            binding.recyclerComment.visibility = View.GONE
        }
        binding.tvCommentCount.text = "共${adapter.list.size}条评论"
    }

    override fun onItemClick(position: Int, type: ClickType) {
        // Assumes every adapter row is a CommentDetail; the cast throws otherwise.
        val comment = adapter.list[position] as CommentDetail
        // Opens the reply dialog with the clicked comment, so its author and id become the reply
        // target.
        if (type == ClickType.DYNAMIC_COMMENT) showCommentDialog(dynamic.id, position, comment)
    }

    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {
        if (type == ClickType.DYNAMIC_UPVOTE) {
            val comment = adapter.list[position] as CommentDetail
            presenter.upvote(comment.id, position, check, DynamicEnum.SEVEN)
        }
    }

    /**
     * Called from initView and by the presenter after likes or follows change, so it must be safe
     * to run repeatedly on the same views.
     */
    override fun setDynamicDetail(dynamic: Dynamic) {
        binding.ivTips.visibility = if(dynamic.isAuth) View.VISIBLE else View.GONE
        // Appends the IP location after a space only when it is present; otherwise the time is
        // followed by a trailing space.
        binding.tvTime.text =
            "${dynamic.pubTime} ${if (dynamic.ipPossession.isNullOrEmpty()) "" else dynamic.ipPossession}"
        binding.tvTop.visibility = if (dynamic.isTop) View.VISIBLE else View.GONE
        binding.tvSelected.visibility = if (dynamic.isHot) View.VISIBLE else View.GONE
        binding.tvUpvote.text = dynamic.likeNum
        binding.tvComment.text = (dynamic.comments?.size ?: 0).toString()
        if (dynamic.isLike) binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.icon_upvoted, 0, 0, 0
        )
        else binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.icon_upvote, 0, 0, 0
        )
        // The liker row is hidden only when likerCount is 0, while the names are redrawn only when
        // the liker list is non-empty.
        binding.groupUpvote.visibility =
            if (dynamic.likerCount == 0) View.GONE else View.VISIBLE
        if (dynamic.liker.isNotEmpty()) {
            // LinkMovementMethod is needed for the click spans set in splitClickLiker to receive
            // taps.
            binding.tvUpvoteList.movementMethod = LinkMovementMethod.getInstance()
            splitClickLiker(dynamic.liker, binding.tvUpvoteList)
        }
        binding.tvView.text = "${dynamic.viewVolume}浏览"
        // Button text and background are switched together so the followed and not-followed states
        // stay consistent.
        if (dynamic.isAttention) {
            binding.btAttention.run {
                text = "已关注"
                setBackgroundColor(Color.parseColor("#EEEEEE"))
            }
        } else {
            binding.btAttention.run {
                text = "关注"
                setBackgroundColor(Color.parseColor("#90D12E"))
            }
        }
    }

    /**
     * Created lazily with an empty list, so the first touch in initView or initListener builds it
     * and setList later fills it.
     */
    private val adapter: CommentDetailAdapter by lazy {
        CommentDetailAdapter(context, listOf())
    }

    /**
     * A long press on a comment opens the extra menu; replying, deleting and liking all act on
     * that row's position.
     */
    override fun onItemLongClick(position: Int, type: ClickType) {
        val comment = adapter.list[position] as CommentDetail
        if (type == ClickType.DYNAMIC_COMMENT) {
            CommentBottomExtraDialog(
                context,
                comment.id,
                comment.isMine,
                comment.isLike,
                object : CommentBottomExtraDialog.InterCommentExtra {
                    override fun comment() = showCommentDialog(dynamic.id, position, comment)

                    override fun delete(id: String) {
                        presenter.deleteComment(comment.id, position, CaseDetailTempFragmentOnItemLongClickDeleteClosure1x1)
                    }

                    override fun upvote(id: String, isUpvote: Boolean) {
                        presenter.upvote(id, position, isUpvote, DynamicEnum.SEVEN)
                    }
                }).show()
        }
    }

    /**
     * id is the post id; comment is null for a top-level comment and the target comment for a
     * reply.
     */
    private fun showCommentDialog(id: String, position: Int, comment: CommentDetail?) {
        CommentBottomDialog(context, id, comment, object : CommentBottomDialog.InterComment {
            override fun comment(
                id: String,
                content: String,
                comment: CommentDetail?,
                onDismiss: () -> Unit
            ) {
                showLoading()
                presenter.addComment(
                    id, content, comment?.fromUserId ?: "", comment?.id ?: "", position
                )
            }
        }).show()
    }

    /**
     * Joins the likers' names with a full-width comma and puts a click span on each name. The span
     * range comes from indexOf on the joined text, so it marks the first place where that name
     * occurs.
     */
    private fun splitClickLiker(
        likeUsers: List<Liker>, textView: TextView
    ): SpannableStringBuilder {
        val splitNames = likeUsers.joinToString(separator = "，", transform = CaseDetailTempFragmentSplitClickLikerNamesClosure)
        val patternStyle = SpannableStringBuilder(splitNames)
        likeUsers.forEachIndexed { _, name ->
            val startIndex = splitNames.indexOf(name.name)
            val endIndex = startIndex + name.name.length
            CaseDetailTempFragmentSplitClickLikerClosure1x1(name, this).also {
                patternStyle.setSpan(it, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        textView.text = patternStyle
        // 超过两行时截断为两行并追加省略号
        textView.post {
            if (textView.lineCount > 2) {
                val spannable =
                    patternStyle.subSequence(0, textView.layout.getLineEnd(1))
                val stringBuffer = SpannableStringBuilder(spannable).append("…")
                textView.text = stringBuffer
            }
        }
        return patternStyle
    }


    /**
     * 为文本设置颜色.
     * @param text String 动态内容.
     * @param color Int 颜色.
     * @return SpannableStringBuilder
     */
    private fun applyContent(text: String, color: Int): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(text)
        val foregroundColorSpan = ForegroundColorSpan(color)
        var startIndex = 0
        var endIndex = 0
        var cursorIndex = 0
        startIndex = text.indexOf("#")
        do {
            if (startIndex < 0) break
            endIndex = text.indexOf("#", startIndex + 1)
            if (endIndex > startIndex) {
                // The next search starts after the closing mark, so one '#' is never used both to
                // close one tag and to open the next.
                cursorIndex = endIndex + 1
                spannableString.setSpan(
                    foregroundColorSpan, startIndex, cursorIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else break
            startIndex = text.indexOf("#", cursorIndex)
        } while (true)

        return spannableString
    }


    /**
     * Puts the raw JSON under "intent_parcelable" and the position under "intent_int", the keys
     * read by initView and positionInt.
     */
    companion object {
        /**
         * @param dynamic String?
         * @param positionInt Int
         * @return CaseDetailTempFragment
         */
        fun newInstance(dynamic: String?, positionInt: Int): CaseDetailTempFragment =
            CaseDetailTempFragment().apply {
                arguments = Bundle().also {
                    it.putString("intent_parcelable", dynamic)
                    it.putInt("intent_int", positionInt)
                }
            }
    }
}
