/*
 * Drives one tab of a paged community feed: it loads feed pages and banners through ApiClient,
 * hands results to DynamicContract.View or the shared CommunityViewModel, and sends like, comment,
 * delete and case purchase requests. start subscribes to bus events that reload the list deep
 * enough to keep a given item loaded, found by its id. The page field is shared by getData and its
 * success callback, which moves it past any extra pages a deep reload fetched. For the TWO status
 * only, resume and pause start and stop a repeating timer that calls view.intervalUI.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.PatientDetailActivity
import com.alvatix.meimiaomiao.bean.Banner
import com.alvatix.meimiaomiao.bean.CaseIsBuy
import com.alvatix.meimiaomiao.bean.CommentDetail
import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.constants.DynamicEnum
import com.alvatix.meimiaomiao.databinding.FragmentDynamicBinding
import com.alvatix.meimiaomiao.fragment.community.CommunityViewModel
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.RxUtils
import com.alvatix.meimiaomiao.utils.toast

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 描述：model--view、presenter的职责划分：
 * view：显示数据，响应用户操作，它应该是被动的
 * model：用于封装应用程序的数据
 * presenter：它把model的数据“取”出来显示在view上
 */
class DynamicPresenter(
    private val context: Context,
    private val view: DynamicContract.View,
    private val viewModel: CommunityViewModel,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), DynamicContract.Presenter {

    /**
     * Index of the last page covered by the list: set to 1 on refresh, raised by one on load-more,
     * then advanced in success by the extra pages a deep request covered.
     */
    override var page = 1

    /**
     * Base unit for every request size, and the offset upvote adds to a position before reloading.
     */
    override val pageSize = 10

    override fun start() {
        // Each bus event carries a message name, an origin tab title in from, and an item id in
        // info; the item is found by a linear search of the adapter list.
        addDisposable(
            LumberUtils.rxBusSubscribe { rxBean ->
                when (rxBean.message) {
                    "dynamic_refresh" -> {
                        // A refresh event aimed at another tab's title is ignored, so only the tab
                        // that sent it reloads.
                        if (rxBean.from != view.status.title) {
                            return@rxBusSubscribe
                        }
                        var position = -1
                        for ((index, item) in view.dynamicAdapter.list.withIndex()) {
                            if (item.id == rxBean.info) {
                                position = index
                                break
                            }
                        }
                        // When the id is not in this list nothing reloads; otherwise the found
                        // index becomes the size, so the reload covers that row.
                        if (position >= 0) {
                            getData(true, position)
                        }
                    }
                    "dynamic_attention" -> {
                        var position = -1
                        for ((index, item) in view.dynamicAdapter.list.withIndex()) {
                            if (item.id == rxBean.info) {
                                position = index
                                break
                            }
                        }
                        // Unlike "dynamic_refresh", this reloads even when the item is not found
                        // or the event came from another tab. A position of -1 then requests
                        // one page.
                        getData(true, position)
                    }
                }
            },
            rxBusKey
        )
    }

    /**
     * 获取动态列表
     */
    override fun getData(refresh: Boolean, size: Int) {
        // Refresh always restarts from page 1, so the deep first-page request below replaces the
        // whole list.
        if (refresh) {
            page = 1
        } else {
            page = page + 1
        }
        val map = ArrayMap<String, Any>()
        map["pageIndex"] = page
        // Asks for the first page sized to cover the caller's rows plus one normal page, rounded
        // up to whole pages, so a refresh keeps the item at that index loaded and the next page
        // follows it. Example: size 25 with pageSize 10 requests 40 rows from page 1, and the
        // next load asks for page 5.
        val pages = 1 + (size + pageSize - 1) / pageSize
        map["pageSize"] = pageSize * pages
        map["latitude"] = 0.0
        map["longitude"] = 0.0
        map["type"] = view.status.type
        // An empty userId leaves the key out of the request map.
        if (view.userId.isNotEmpty()) {
            map["userId"] = view.userId
        }
        // The SEVEN status uses the video path and every other status the general path, with the
        // same parameters and callback for both.
        ApiClient.dynamic(
            map,
            if (view.status == DynamicEnum.SEVEN) "/discovery-home/video"
            else "/discovery-home/get",
            object : HttpObserver<List<Dynamic>>(context) {
                // On failure only the loading state is cleared and the list keeps its current
                // contents.
                override fun error(resultBean: ERROR, message: String) {
                    super.error(resultBean, message)
                    view.hiddenLoading()
                }

                override fun success(resultBean: List<Dynamic>) {
                    view.setList(resultBean)
                    // Moves page to the last page this response covered. Example: refresh with
                    // size 0 gives pages 1, so page stays 1 and the next load-more asks for page
                    // 2.
                    page += pages - 1
                    view.hiddenLoading()
                }
            }
        )
    }

    /**
     * 点赞或取消
     */
    override fun upvote(id: String, position: Int, check: Boolean) {
        if (check) {
            ApiClient.like(
                id, view.status,
                object : HttpObserver<String>(context) {
                    override fun success(resultBean: String) {
                        // Passes position plus pageSize as the size, so the reload returns
                        // position plus 20 rows from page 1, rounded up to whole pages, and the
                        // liked item stays in the list. Example: position 5 requests 30 rows.
                        getData(true, position + pageSize)
                        // The toast waits 200 ms in the owner's lifecycle scope, so it is dropped
                        // if that scope ends before the delay passes.
                        mLifecycleOwner.lifecycleScope.launch {
                            delay(200)
                            "点赞成功".toast(context)
                        }
                    }
                }
            )
        } else {
            ApiClient.likeCancel(
                id, view.status,
                object : HttpObserver<String>(context) {
                    override fun success(resultBean: String) {
                        // Unliking reloads with the same depth as liking, so the row at position
                        // stays loaded.
                        getData(true, position + pageSize)
                        mLifecycleOwner.lifecycleScope.launch {
                            delay(200)
                            "已取消点赞".toast(context)
                        }
                    }
                }
            )
        }
    }

    /**
     * 获取banner
     */
    override fun getBanner() {
        // Banners go to the shared CommunityViewModel, not to the view; the nullable override
        // passes null on to setBanners unchanged.
        ApiClient.dynamicBanner(object : HttpObserver<List<Banner>>(context) {
            override fun success(resultBean: List<Banner>?) {
                viewModel.setBanners(resultBean)
            }
        })
    }

    /**
     * Rebuilds the dots from scratch on each call; with zero or one banner the row is left empty,
     * otherwise one dot per banner is added and the first is focused.
     */
    override fun initIndicatorDots(bannerSize: Int) {
        val binding = view.binding as FragmentDynamicBinding
        binding.llIndicator.removeAllViews()
        if (bannerSize > 1) {
            for (i in 0 until bannerSize) {
                val imageView = ImageView(context)
                if (i == 0) {
                    imageView.setBackgroundResource(R.mipmap.focused)
                } else {
                    imageView.setBackgroundResource(R.mipmap.normal)
                }
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Spaces the dots with a 10 pixel right margin.
                layoutParams.setMargins(0, 0, 10, 0)
                imageView.layoutParams = layoutParams
                imageView.adjustViewBounds = true
                binding.llIndicator.addView(imageView)
            }
        }
    }

    /**
     * Resets every child to the normal image and then focuses the one at current; a null layout
     * does nothing, and an index with no child leaves no dot focused.
     */
    override fun setIndicatorDots(linearLayout: LinearLayout?, last: Int, current: Int, future: Int) {
        linearLayout?.let {
            for (i in 0 until it.childCount) {
                val imageView: View? = it.getChildAt(i)
                imageView?.setBackgroundResource(R.mipmap.normal)
            }
            val currentDot: View? = it.getChildAt(current)
            currentDot?.setBackgroundResource(R.mipmap.focused)
        }
    }

    /**
     * Resuming restarts the timer and pausing stops it, through onHide.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onHide(false)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        onHide(true)
    }

    override fun onHide(hide: Boolean) {
        // Only the TWO status runs the timer, so for any other status both showing and hiding do
        // nothing.
        if (view.status != DynamicEnum.TWO) {
            return
        }
        if (hide) {
            cancelLoop()
        } else {
            startLoop()
        }
    }

    private fun cancelLoop() {
        removeDisposable()
    }

    private fun startLoop() {
        cancelLoop()// 取消循环，保证只有一个循环操作
        addDisposable(//轮询任务申请
            RxUtils.intervalUI(
                3800,
                3800,
                TimeUnit.MILLISECONDS
            ) {
                view.intervalUI()
            }
        )
    }

    override fun addComment(
        dynamicId: String,
        content: String,
        toUserId: String,
        commentId: String,
        position: Int
    ) {
        // Loading is shown before the request and hidden on both the error and success paths.
        view.showLoading()
        ApiClient.addComment(
            dynamicId, content, toUserId, commentId,
            object : HttpObserver<CommentDetail>(context) {
                override fun error(resultBean: ERROR, message: String) {
                    super.error(resultBean, message)
                    view.hiddenLoading()
                }

                override fun success(resultBean: CommentDetail) {
                    view.hiddenLoading()
                    "发表评论成功".toast(context)
                    // The created comment goes back with the row position, so the view can update
                    // that row without reloading the list.
                    view.addCommentRefresh(position, resultBean)
                }
            }
        )
    }

    /**
     * A successful purchase opens the patient detail screen for the same id.
     */
    override fun buyCase(id: String, onFun: (isBuy: Boolean) -> Unit) {
        ApiClient.buyCase(id, object : HttpObserver<String>(context) {
            override fun success(t: String?) {
                PatientDetailActivity.ActionStart(context, id)
            }
        })
    }

    override fun deleteComment(dynamicId: String, position: Int, onFun: (isBuy: Boolean) -> Unit) {
        ApiClient.deleteComment(dynamicId, object : HttpObserver<String>(context) {
            override fun success(t: String?) {
                "删除评论成功".toast(context)
                // The callback gets true only after a successful delete.
                onFun.invoke(true)
            }
        })
    }

    override fun caseIsBuy(id: String, onBuy: (CaseIsBuy) -> Unit) {
        ApiClient.caseIsBuy(id, object : HttpObserver<CaseIsBuy>(context) {
            override fun success(any: CaseIsBuy) {
                // The purchase callback runs only for a case with a positive integrate value that
                // is neither the user's own nor already bought; any other case opens the detail
                // screen directly.
                if (any.integrate > 0 && !any.isMy && !any.isBuy) {
                    onBuy(any)
                } else {
                    PatientDetailActivity.ActionStart(context, id)
                }
            }
        })
    }
}
