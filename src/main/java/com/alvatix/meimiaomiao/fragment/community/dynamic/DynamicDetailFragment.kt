/*
 * Shows one community post ("dynamic") in full: the author header, highlighted text, media chosen
 * by post kind, liked-by names, linked goods and a paged comment list. User actions are sent to a
 * DynamicDetailPresenter. The post arrives as a JSON string in the fragment arguments, set by
 * newInstance and parsed into _dynamic in initView. initView then fills the static header and
 * calls setDynamicType and setDynamicDetail. The presenter reports back through the contract
 * callbacks setDynamicDetail and setList, and the indexes of the shared CommentDetailAdapter are
 * the positions passed to it.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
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
import com.alvatix.meimiaomiao.databinding.FragmentDynamicDetailBinding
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
 * Serves as the contract view for its presenter and as the click, long-click and check listener
 * for the comment adapter, so all comment row events reach this class.
 */
class DynamicDetailFragment : BaseBindingFragment<FragmentDynamicDetailBinding>(),
    DynamicDetailContract.View, OnItemClickListener, OnItemLongClickListener, OnItemCheckListener {

    /**
     * Created in initView. Because it is lateinit, any read before that throws, so the listeners
     * and initData rely on initView having already run.
     */
    private lateinit var presenter: DynamicDetailPresenter

    /**
     * Scoped to this fragment by the viewModels delegate and handed to the presenter when the
     * presenter is created.
     */
    private val viewModel: CommunityViewModel by viewModels()

    /**
     * Cell width for the multi-image grid: the real display width, minus the 32dp value converted
     * by dpToPx, split into three columns. On a 1080px-wide screen where that value comes to 96px,
     * each cell is (1080 - 96) / 3 = 328. It is computed once, on first access.
     */
    private val widthPixels: Int by lazy {
        DisplayMetrics().let {
            activity?.windowManager?.defaultDisplay?.getRealMetrics(it)
            (it.widthPixels - 32.dpToPx()) / 3
        }
    }

    /**
     * Backing store for the contract's dynamic property. initView parses it again from the
     * arguments, and the presenter may replace it through the setter.
     */
    private var _dynamic = Gson().fromJson(
        arguments?.getString("intent_parcelable"),
        Dynamic::class.java
    )

    /**
     * Starts empty and is filled by setList. Its list order defines the positions used by every
     * comment click handler.
     */
    private val adapter: CommentDetailAdapter by lazy {
        CommentDetailAdapter(context, emptyList())
    }

    /**
     * 高亮指定内容
     */
    private fun applyContent(oldContent: String, mStyleSpanColor: Int): SpannableStringBuilder {
        // Colours each stretch from one # to the next #, both included, then searches for a new
        // pair after it. For "hi #tag# end", the # at 3 and the # at 7 give a span over 3..8,
        // which covers "#tag#".
        val mDataStyleColor = SpannableStringBuilder(oldContent)
        // 每对 # 之间（含 #）的内容着色
        var tempStart = oldContent.indexOf("#")
        while (tempStart >= 0) {
            val tempEnd = oldContent.indexOf("#", tempStart + 1)
            // Reached when no closing # exists (tempEnd is -1), so an odd final # stays uncoloured
            // and the loop ends.
            if (tempEnd <= tempStart)
                break
            mDataStyleColor.setSpan(
                ForegroundColorSpan(mStyleSpanColor), tempStart,
                tempEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tempStart = oldContent.indexOf("#", tempEnd + 1)
        }
        return mDataStyleColor
    }

    /**
     * Picks one display kind in priority order: shareType 2 wins over everything, then a non-empty
     * video, then photos containing a ";" separator, then any other non-empty photos, and
     * otherwise plain text. Only the single-image, video and multi-image kinds change views here.
     */
    private fun setDynamicType(item: Dynamic) {
        val type = if (item.shareType == 2) {//真人秀
            ItemType.DYNAMIC_CASE.type
        } else {
            when {
                item.video.isNullOrEmpty().not() -> {//视频
                    ItemType.DYNAMIC_VIDEO.type
                }
                item.photos?.contains(";") == true -> {//多张图片
                    ItemType.DYNAMIC_NINE.type
                }
                item.photos.isNullOrEmpty().not() -> {//一张图片
                    ItemType.DYNAMIC_ONE.type
                }
                else -> {//文字
                    ItemType.DYNAMIC.type
                }
            }
        }
        // Single image: the whole photos string is one URL, loaded centre-cropped with corners
        // rounded by 12. A tap opens the viewer on that one picture at index 0.
        if (type == ItemType.DYNAMIC_ONE.type) {
            binding.imageView.run {
                visibility = View.VISIBLE
                item.photos?.let { it.glide(this, RequestOptions().transform(CenterCrop(), RoundedCorners(12))) }
                setOnClickListener {
                    CheckImgActivity.ActionStart(
                        this@DynamicDetailFragment.context,
                        listOf(item.photos),
                        0)
                }
            }
        } else if (type == ItemType.DYNAMIC_VIDEO.type) {
            // Video: the snapshot is the preview image. Both the preview and the play icon below
            // start the player. When the post has linked goods, a copy of goodList is passed as an
            // ArrayList; otherwise only the video URL is passed.
            binding.imageView.run {
                item.snapshot?.let { it.glide(this, RequestOptions().centerCrop()) }
                visibility = View.VISIBLE
                setOnClickListener {
                    if (item.goodList.isNotEmpty()) {
                        SimpleVodActivity.ActionStart(
                            this@DynamicDetailFragment.context,
                            item.video, ArrayList<SelectGoodsBean>().also { list ->
                                list.addAll(item.goodList)
                            })
                    } else {
                        SimpleVodActivity.ActionStart(this@DynamicDetailFragment.context, item.video)
                    }
                }
            }
            binding.ivVideo.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    if (item.goodList.isNotEmpty()) {
                        SimpleVodActivity.ActionStart(
                            this@DynamicDetailFragment.context,
                            item.video, ArrayList<SelectGoodsBean>().also { list ->
                                list.addAll(item.goodList)
                            })
                    } else {
                        SimpleVodActivity.ActionStart(this@DynamicDetailFragment.context, item.video)
                    }
                }
            }
        } else if (type == ItemType.DYNAMIC_NINE.type) {
            // Multi-image: photos is split on ";" and run through the map and filter closures
            // before it reaches the grid. The !! holds because this branch is only chosen when
            // photos contains ";".
            val list = item.photos!!.split(";").asSequence()
                .map(DynamicDetailFragmentSetDynamicTypeResultListClosure)
                .filter(DynamicDetailFragmentSetDynamicTypeResultListClosure2)
                .toList()
            binding.recyclerImage.also {
                it.layoutManager = if (list.size < 5) {
                    GridLayoutManager(context, 3)
                } else
                    GridLayoutManager(context, 3)
                binding.recyclerImage.visibility = View.VISIBLE
                // Each grid cell is sized by widthPixels so that three fit across the row.
                it.adapter = SimpleImageGridAdapter(it.context, list, widthPixels)
            }
        }
    }

    /**
     * Opens the comment input. comment is null for a new top-level comment and is the replied-to
     * comment otherwise. position travels unchanged to presenter.addComment.
     */
    private fun showCommentDialog(id: String, position: Int, comment: CommentDetail?) {
        CommentBottomDialog(
            context,
            id,
            comment,
            object : CommentBottomDialog.InterComment {
                override fun comment(
                    id: String,
                    content: String,
                    comment: CommentDetail?,
                    onDismiss: () -> Unit
                ) {
                    showLoading()
                    // Without a reply target, both the target user id and the target comment id
                    // are sent as empty strings.
                    presenter.addComment(id, content, comment?.fromUserId ?: "", comment?.id ?: "", position)
                }
            }
        ).show()
    }

    /**
     * 分割 点赞人
     * */
    private fun splitClickLiker(
        tvList: List<Liker>,
        tvContent: TextView
    ): SpannableStringBuilder {
        // Joins the names with a full-width comma and makes each name a clickable span built from
        // the liker and this fragment. With likers "A" and "B", the text is "A，B" with spans 0..1
        // and 2..3.
        val builderList =
            SpannableStringBuilder(tvList.joinToString("，", transform = DynamicDetailFragmentSplitClickLikerNamesClosure))
        // The span start comes from indexOf, which finds the first occurrence in the joined text,
        // so two likers with the same name both mark the first one.
        for (likerName: Liker in tvList) {
            val nameStart =
                builderList.toString().indexOf(likerName.name)
            builderList.setSpan(
                DynamicDetailFragmentSplitClickLikerClosure1x1(likerName, this),
                nameStart,
                nameStart + likerName.name.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        tvContent.text = builderList
        // Deferred with post because lineCount and layout are only known after the TextView is
        // laid out. If the names wrap past two lines, the text is cut at the end of line index 1
        // and "…" is added. The returned builder still holds the full text.
        tvContent.post {
            if (tvContent.lineCount > 2) {
                builderList.subSequence(
                    0,
                    tvContent.layout.getLineEnd(1)
                ).let {
                    tvContent.text = SpannableStringBuilder(it).append("…")
                }
            }
        }
        return builderList
    }

    /**
     * Supplies the view-binding inflate function that the base class uses to create binding.
     */
    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Bundle?) -> FragmentDynamicDetailBinding get() = DynamicDetailFragmentBindingInflaterClosure

    /**
     * Exposes the current post to the presenter. The setter lets the presenter swap in a refreshed
     * copy, which later clicks then read.
     */
    override var dynamic: Dynamic
        get() = _dynamic
        set(value) {
            _dynamic = value
        }

    /**
     * Index passed in through newInstance; 0 when the argument is absent.
     */
    override fun getPositionInt(): Int = requireArguments().getInt("intent_int", 0)

    /**
     * The first load asks for the first page, since true means a refresh from the start.
     */
    override fun initData() {
        presenter.getData(true)
    }

    /**
     * Pull-to-refresh reloads from the first page and load-more asks for the next one. Both show
     * the loading state first.
     */
    override fun initListener() {
        binding.smartRefreshLayout.run {
            setOnLoadMoreListener {
                showLoading()
                presenter.getData(false)
            }
            binding.toolbar.setNavigationOnClickListener {
                finish()
            }
            binding.toolbar.setOnMenuItemClickListener {
                DynamicBottomExtraDialog(
                    this@DynamicDetailFragment.context,
                    dynamic,
                    DynamicDetailFragmentInitListenerClosure3x1()
                ).show()
                true
            }
            setOnRefreshListener {
                showLoading()
                presenter.getData(true)
            }
        }
        // A like on the post itself uses position -1 because it is not a comment row, along with
        // DynamicEnum.TWO. Comment likes use their row position and DynamicEnum.SEVEN. The
        // requested state is the inverse of the current isLike.
        binding.tvUpvote.setOnClickListener {
            presenter.upvote(
                dynamic.id,
                -1,
                dynamic.isLike.not(),
                DynamicEnum.TWO
            )
        }
        // A new comment gets the current list size as its position, which is the end of the list.
        binding.tvComment.setOnClickListener {
            showCommentDialog(dynamic.id, adapter.list.size, null)
        }
        binding.frameEdit.setOnClickListener {
            showCommentDialog(dynamic.id, adapter.list.size, null)
        }
        // Toggles following the author by sending the inverse of the current isAttention.
        binding.btAttention.setOnClickListener {
            presenter.attention(dynamic.id, dynamic.userId, dynamic.isAttention.not())
        }
        binding.ivHeader.setOnClickListener {
            ContainerActivity.startCommunityInfo(context, dynamic.userId)
        }
        // Registers this fragment for all three kinds of row event from the adapter.
        adapter.run {
            addItemCheckListener(this@DynamicDetailFragment)
            addItemClickListener(this@DynamicDetailFragment)
            addItemLongClickListener(this@DynamicDetailFragment)
        }
    }

    override fun initView() {
        // Must come first, because the presenter has to exist before the listeners or initData
        // call it.
        presenter = DynamicDetailPresenter(context, this, viewModel, this)
        // Reads the post from the arguments set by newInstance; Gson fills a Dynamic from the JSON
        // string.
        _dynamic = Gson().fromJson(
            arguments?.getString("intent_parcelable"),
            Dynamic::class.java
        )
        binding.recyclerComment.run {
            layoutManager = LinearLayoutManager(this@DynamicDetailFragment.context)
            adapter = this@DynamicDetailFragment.adapter
        }
        binding.run {
            dynamic.avatar.glide(ivHeader, "200x200")
            tvName.text = dynamic.name
            textContent.text =
                if (dynamic.content.isNotEmpty()) {
                    // Hashtag colouring only runs for non-empty content and uses the app's primary
                    // colour.
                    applyContent(dynamic.content, ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                } else {
                    dynamic.content
                }
            btMore.visibility = View.GONE
            textContent.visibility = View.VISIBLE
            tvAddress.run {
                text = dynamic.address
                visibility = if (dynamic.address.isEmpty()) View.GONE else View.VISIBLE
            }
            // This count is the size of the comments list bundled in the post, not of the loaded
            // pages.
            tvComment.text = (dynamic.comments?.size ?: 0).toString()
            if (dynamic.goodList.isNotEmpty()) {
                recyclerProducts.visibility = View.VISIBLE
                recyclerProducts.run {
                    layoutManager = LinearLayoutManager(this@DynamicDetailFragment.context)
                    adapter = DynamicGoodsAdapter(this@DynamicDetailFragment.context, dynamic.goodList)
                }
            } else {
                recyclerProducts.visibility = View.GONE
            }
            // The follow button is hidden on the viewer's own posts.
            if (dynamic.isMine) {
                btAttention.visibility = View.GONE
            } else {
                btAttention.visibility = View.VISIBLE
            }
        }
        // setDynamicType fills the media area. setDynamicDetail then fills the state that can
        // change later, such as likes, follow status and tags.
        setDynamicType(dynamic)
        setDynamicDetail(dynamic)
    }

    /**
     * Only like checkboxes on comment rows are handled. The row is cast to CommentDetail, and
     * check is the requested new like state.
     */
    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {
        if (type == ClickType.DYNAMIC_UPVOTE) {
            val data = adapter.list[position] as CommentDetail
            presenter.upvote(data.id, position, check, DynamicEnum.SEVEN)
        }
    }

    /**
     * Tapping a comment opens a reply to it; other click types are ignored.
     */
    override fun onItemClick(position: Int, type: ClickType) {
        adapter.list[position].let { item ->
            when (type) {
                ClickType.DYNAMIC_COMMENT -> showCommentDialog(dynamic.id, position, item as CommentDetail)
                else -> {

                }
            }
        }
    }

    /**
     * A long-press opens the extra menu for one comment, passing its id and whether it is the
     * viewer's own and already liked. Reply, delete and like all reuse this row's position.
     */
    override fun onItemLongClick(position: Int, type: ClickType) {
        adapter.list[position].let { item ->
            when (type) {
                ClickType.DYNAMIC_COMMENT -> {
                    CommentBottomExtraDialog(
                        context,
                        (item as CommentDetail).id,
                        item.isMine,
                        item.isLike,
                        object : CommentBottomExtraDialog.InterCommentExtra {
                            override fun comment() {
                                showCommentDialog(dynamic.id, position, item)
                            }

                            override fun delete(id: String) {
                                // Deletes by the row's own id, passing the position and a closure
                                // object to the presenter.
                                presenter.deleteComment(item.id, position, DynamicDetailFragmentOnItemLongClickDeleteClosure1x1)
                            }

                            override fun upvote(id: String, isUpvote: Boolean) {
                                presenter.upvote(id, position, isUpvote, DynamicEnum.SEVEN)
                            }
                        }
                    ).show()
                }
                else -> {

                }
            }
        }
    }


    /**
     * Called from initView and again by the presenter, so it sets each field it touches in both
     * directions (visible or gone, liked or not) rather than only adding state.
     */
    override fun setDynamicDetail(dynamic: Dynamic) {
        binding.run {
            ivTips.visibility = if (dynamic.isAuth) View.VISIBLE else View.GONE
            // Appends ipPossession after the publish time when present; otherwise the text ends
            // with a space.
            tvTime.text =
                "${dynamic.pubTime} ${if (dynamic.ipPossession.isNullOrEmpty()) "" else dynamic.ipPossession}"
            tvTop.visibility = if (dynamic.isTop) View.VISIBLE else View.GONE
            tvSelected.visibility = if (dynamic.isHot) View.VISIBLE else View.GONE
            tvUpvote.text = dynamic.likeNum
            tvComment.text = (dynamic.comments?.size ?: 0).toString()
            if (dynamic.isLike) {
                tvUpvote.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_upvoted,
                    0,
                    0,
                    0
                )
            } else {
                tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_upvote, 0, 0, 0)
            }
            // The liker row hides when likerCount is 0, while the names are rebuilt only when the
            // liker list is non-empty.
            groupUpvote.visibility =  if (dynamic.likerCount == 0) View.GONE else View.VISIBLE
            if (dynamic.liker.isNotEmpty()) {
                // LinkMovementMethod makes the clickable spans from splitClickLiker respond to
                // taps.
                tvUpvoteList.movementMethod = LinkMovementMethod.getInstance()
                splitClickLiker(dynamic.liker, tvUpvoteList)
            }
            tvView.text = "${dynamic.viewVolume}浏览"
            if (dynamic.isAttention) {
                btAttention.text = "已关注"
                btAttention.setBackgroundColor(Color.parseColor("#EEEEEE"))
            } else {
                btAttention.text = "关注"
                btAttention.setBackgroundColor(Color.parseColor("#90D12E"))
            }
        }
    }

    /**
     * Merges one page from the presenter into the adapter: page 1 replaces the list and later
     * pages are appended to a copy. A total below pageSize marks the end. With pageSize 10, a
     * page-1 total of 4 replaces the list, and finishRefresh(0, true, true) closes the refresh
     * with no more data.
     */
    override fun setList(list: List<CommentDetail>, total: Int) {
        binding.run {
            when {
                presenter.page == 1 && total < presenter.pageSize -> {
                    adapter.updateData(list)
                    smartRefreshLayout.finishRefresh(0, true, true)
                }
                // Page 1 with a full page leaves load-more open.
                presenter.page == 1 -> {
                    adapter.updateData(list)
                    smartRefreshLayout.finishRefresh(true)
                }
                else -> {
                    (adapter.list.toMutableList()).let {
                        // The copy receives the new page and then replaces the adapter data as a
                        // whole.
                        it.addAll(list)
                        adapter.updateData(it)
                    }
                    // A later page with fewer than pageSize entries closes load-more with no more
                    // data.
                    if (total < presenter.pageSize) {
                        binding.smartRefreshLayout.finishLoadMore(0, true, true)
                    } else {
                        binding.smartRefreshLayout.finishLoadMore(true)
                    }
                }
            }
        }
        // The header and the list are shown only when at least one comment is loaded.
        if (adapter.list.isNotEmpty()) {
            binding.tvCommentCount.visibility = View.VISIBLE
            binding.recyclerComment.visibility = View.VISIBLE
        } else {
            binding.tvCommentCount.visibility = View.GONE
            binding.recyclerComment.visibility = View.GONE
        }
        // Counts the comments loaded so far, not a server total.
        binding.tvCommentCount.text = "共${adapter.list.size}条评论"
    }

    companion object {
        /**
         * Packs the post JSON and an index into the arguments read by initView and getPositionInt;
         * dynamic may be null.
         */
        fun newInstance(
            dynamic: String?,
            positionInt: Int
        ): DynamicDetailFragment = DynamicDetailFragment()
            .also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putString("intent_parcelable", dynamic)
                    bundle.putInt("intent_int", positionInt)
                }
            }
    }
}
