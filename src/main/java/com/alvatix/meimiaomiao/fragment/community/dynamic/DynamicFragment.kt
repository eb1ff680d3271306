/*
 * Shows a community feed of Dynamic items in a RecyclerView, with an optional auto-scrolling
 * banner pager above it, and acts as the view for a DynamicPresenter that loads pages, banners,
 * comments and upvotes. The presenter is lateinit and created only in initView, so initData,
 * initListener and setList depend on initView having run first. Banner data arrives through the
 * CommunityViewModel banners LiveData, while feed pages come back through setList, which also
 * settles the refresh or load-more footer. Clicks on adapter items open dialogs whose results go
 * to presenter calls carrying the item position, so the matching row can be redrawn.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.BannerAdapter
import com.alvatix.meimiaomiao.adapter.DynamicAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.CommentDetail
import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.constants.DynamicEnum
import com.alvatix.meimiaomiao.constants.SourceEnum
import com.alvatix.meimiaomiao.databinding.FragmentDynamicBinding
import com.alvatix.meimiaomiao.dialog.CaseDialog
import com.alvatix.meimiaomiao.dialog.ConfirmDialog
import com.alvatix.meimiaomiao.fragment.community.CommentBottomDialog
import com.alvatix.meimiaomiao.fragment.community.CommunityViewModel
import com.alvatix.meimiaomiao.fragment.community.DynamicBottomExtraDialog
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnCommentItemClickListener
import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.dpToPx
import com.alvatix.meimiaomiao.utils.setBannerDefault
import com.alvatix.meimiaomiao.utils.setQuickItem
import com.alvatix.meimiaomiao.utils.setTimeCurrentItem

/**
 * 社区—动态
 */
class DynamicFragment(override val status: DynamicEnum, override val userId: String = "") : BaseBindingFragment<FragmentDynamicBinding>(), DynamicContract.View, OnItemClickListener, OnCommentItemClickListener, OnItemCheckListener {
    lateinit var presenter: DynamicPresenter
    private val bannerAdapter: BannerAdapter by lazy { BannerAdapter(context, mutableListOf(), R.dimen.m12, SourceEnum.BANNER) }
    /**
     * Computed once, on first use by dynamicAdapter: real screen width minus 32dp, split into
     * thirds; e.g. 1080px at density 3 gives (1080 - 96) / 3 = 328px per cell.
     */
    private val widthPixels: Int by lazy {
        val display = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getRealMetrics(display)
        (display.widthPixels - 32.dpToPx()) / 3
    }
    /**
     * The width is handed over only at construction, so a later change in screen width does not
     * reach the adapter.
     */
    override val dynamicAdapter: DynamicAdapter by lazy { DynamicAdapter(context, listOf(), widthPixels) }
    private val viewModel: CommunityViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentDynamicBinding
        get() = DynamicFragmentBindingInflaterClosure

    /**
     * Builds a new list as a copy of the old comments plus the new one, or a one-item list when
     * comments is null, then redraws only that row; position must still index a Dynamic in the
     * adapter list.
     */
    override fun addCommentRefresh(position: Int, comment: CommentDetail) {
        (dynamicAdapter.list[position] as Dynamic).comments = if ((dynamicAdapter.list[position] as Dynamic).comments != null) {
            (dynamicAdapter.list[position] as Dynamic).comments!!.toMutableList().apply {
                add(comment)
            }
        } else {
            listOf(comment)
        }
        dynamicAdapter.notifyItemChanged(position)
    }

    override fun deleteCommentRefresh(position: Int, comment: CommentDetail) {
    }

    override fun initData() {
        // Passes true, the same argument the pull-to-refresh listener uses to reload the first
        // page.
        presenter.getData(true)
        // The banner is set up only for status TWO with no userId; every other case hides the
        // banner frame.
        if (status == DynamicEnum.TWO && userId.isNullOrEmpty()) {
            binding.vpBanner.adapter = bannerAdapter
            // 设置缓存页面，默认不缓存
            binding.vpBanner.offscreenPageLimit = 1
            binding.vpBanner.setBannerDefault(binding.vpBanner.context)
            presenter.getBanner()
            binding.frameBanner.visibility = View.VISIBLE
        } else binding.frameBanner.visibility = View.GONE
        // Registered for every status; a null or empty banner list hides the frame and leaves the
        // adapter and indicator untouched.
        viewModel.banners.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.frameBanner.visibility = View.GONE
                return@observe
            } else {
                binding.frameBanner.visibility = View.VISIBLE
            }
            bannerAdapter.list = it
            bannerAdapter.notifyDataSetChanged()
            if (it.size > 1) {
                binding.llIndicator.visibility = View.VISIBLE
                presenter.initIndicatorDots(it.size)
                // Starts deep inside a huge virtual page range at a multiple of the list size, so
                // swiping can go both ways; e.g. size 4 gives 1073741823 % 4 = 3 and a start of
                // 1073741820.
                val firstPosition = Int.MAX_VALUE / 2
                val num = firstPosition % it.size
                val currentItem = firstPosition - num
                binding.vpBanner.setQuickItem(currentItem)
                // Indicator dots take the real positions of the previous, current and next pages.
                presenter.setIndicatorDots(binding.llIndicator, bannerAdapter.getRealPosition(binding.vpBanner.currentItem - 1),
                    bannerAdapter.getRealPosition(binding.vpBanner.currentItem),
                    bannerAdapter.getRealPosition(binding.vpBanner.currentItem + 1))
            } else {
                binding.llIndicator.visibility = View.GONE
                // With a single banner the indicator is hidden and the pager is snapped back to
                // page 0 without animation.
                if (binding.vpBanner.currentItem != 0) {
                    binding.vpBanner.setCurrentItem(0, false)
                }
            }
        }
    }

    override fun initListener() {
        binding.vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With fewer than two banners there are no dots to move.
                if (bannerAdapter.list.size < 2) return
                presenter.setIndicatorDots(binding.llIndicator, bannerAdapter.getRealPosition(position - 1), bannerAdapter.getRealPosition(position),
                    bannerAdapter.getRealPosition(position + 1))
            }
        })
        // Refreshing refetches banners for status TWO before reloading the first page of the feed.
        binding.smartRefreshLayout.setOnRefreshListener {
            if (status == DynamicEnum.TWO) {
                presenter.getBanner()
            }
            presenter.getData(true)
        }
        // Load-more shows the loading view and asks for the next page with false; setList then
        // appends the result.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            showLoading()
            presenter.getData(false)
        }
        dynamicAdapter.addItemClickListener(this)
        dynamicAdapter.addItemCheckListener(this)
        dynamicAdapter.addItemCommentListener(this)
    }

    override fun initView() {
        // Must run before presenter.start() and before any other method uses presenter.
        presenter = DynamicPresenter(context, this, viewModel, this)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = dynamicAdapter
        presenter.start()
    }

    /**
     * Each call moves the pager one page forward; any exception is printed and swallowed, so a
     * failing tick does not stop the next one.
     */
    override fun intervalUI() {
        try {
            //bannerAdapter.list不为空并且大于1才轮播
            if (bannerAdapter.list.isNotEmpty() && bannerAdapter.list.size > 1) {
                binding.vpBanner.setTimeCurrentItem(binding.vpBanner.currentItem + 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only upvote is handled: the item id, its position and the new checked state go to the
     * presenter.
     */
    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {
        when (type) {
            ClickType.DYNAMIC_UPVOTE -> {
                val data = dynamicAdapter.list[position] as Dynamic
                presenter.upvote(data.id, position, check)
            }
            else -> {}
        }
    }

    override fun onItemClick(position: Int, type: ClickType) {
        val data = dynamicAdapter.list[position] as Dynamic
        when (type) {
            ClickType.DYNAMIC_COMMENT -> {
                // A top-level comment, so the reply-to user and parent comment ids are sent as
                // empty strings.
                CommentBottomDialog(context, data.id, null, object : CommentBottomDialog.InterComment {
                    override fun comment(id: String, content: String, comment: CommentDetail?, onDismiss: () -> Unit) {
                        showLoading()
                        presenter.addComment(id, content, "", "", position)
                    }
                }).show()
            }
            ClickType.DYNAMIC_MORE -> {
                DynamicBottomExtraDialog(context, data, DynamicFragmentOnItemClickClosure2()).show()
            }
            ClickType.DYNAMIC_CASE -> {
                // The dialog opens only in the presenter's callback, and the callback result's
                // integrate value is passed in.
                presenter.caseIsBuy(data.composeId) {
                    CaseDialog(context, data.content, DynamicFragmentOnItemClickClosure3x1(this, data), it.integrate,
                        textColor = R.color.color_666666, textSize = R.dimen.sp_14, bgColor = R.color.translucent_black_10).show()
                }
            }
            else -> {}
        }
    }

    override fun onItemCommentClick(position: Int, comment: CommentDetail, type: ClickType) {
        val data = dynamicAdapter.list[position] as Dynamic
        when (type) {
            ClickType.DYNAMIC_COMMENT -> {
                CommentBottomDialog(context, data.id, comment, object : CommentBottomDialog.InterComment {
                    override fun comment(id: String, content: String, comment: CommentDetail?, onDismiss: () -> Unit) {
                        showLoading()
                        // Replying to an existing comment fills in its author and id, falling back
                        // to empty strings when the dialog hands back null.
                        presenter.addComment(id, content, comment?.fromUserId ?: "", comment?.id ?: "", position)
                    }
                }).show()
            }
            ClickType.DYNAMIC_DELETE -> {
                ConfirmDialog(context, "确认删除此条评论吗？", object : ConfirmDialog.Result {
                    override fun cancel() {}

                    override fun confirm() {
                        // The closure receives the item, this fragment, the position and the
                        // comment, so the row can be refreshed after the presenter deletes the
                        // comment.
                        presenter.deleteComment(comment.id, position, DynamicFragmentOnItemCommentClickConfirmClosure2x1(data, this@DynamicFragment, position, comment))
                    }
                }, "温馨提示", cancelable = false).show()
            }
            else -> {}
        }
    }

    override fun onItemCommentLongClick(position: Int, comment: CommentDetail, type: ClickType) {

    }

    /**
     * A short first page replaces the list and ends the refresh with the no-more-data flag, so
     * load-more is not offered.
     */
    override fun setList(list: List<Dynamic>) {
        if (presenter.page == 1 && list.size < presenter.pageSize) {
            dynamicAdapter.updateData(list)
            binding.smartRefreshLayout.finishRefresh(0, true, true)
            return
        }
        // A full first page replaces the list; later pages are appended, and a page shorter than
        // pageSize marks the end, e.g. pageSize 10 and 4 items on page 2.
        if (presenter.page == 1) {
            dynamicAdapter.updateData(list)
            binding.smartRefreshLayout.finishRefresh(true)
        } else {
            if (list.size < presenter.pageSize) {
                // Copies the current items and appends the new ones so updateData receives the
                // whole combined list.
                dynamicAdapter.updateData(dynamicAdapter.list.toMutableList().apply {
                    addAll(list)
                })
                binding.smartRefreshLayout.finishLoadMore(0, true, true)
            } else {
                dynamicAdapter.updateData(dynamicAdapter.list.toMutableList().apply {
                    addAll(list)
                })
                binding.smartRefreshLayout.finishLoadMore(true)
            }
        }
    }
}
