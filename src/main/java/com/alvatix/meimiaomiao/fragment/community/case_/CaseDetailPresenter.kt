/*
 * Drives the case detail screen by sending comment, like and follow requests through ApiClient and
 * reloading data when each request succeeds. Success callbacks call either the paged getData,
 * which reloads the comment list, or the private no-argument getData, which re-fetches the dynamic
 * itself. Both overloads share the page counter. A refresh resets it and then advances it past the
 * pages fetched, so later load-more calls continue from there. After a change, the code broadcasts
 * the dynamic's id through LumberUtils.rxBusPost.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alvatix.meimiaomiao.bean.CommentDetail
import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.bean.DynamicDetail
import com.alvatix.meimiaomiao.constants.DynamicEnum
import com.alvatix.meimiaomiao.fragment.community.CommunityViewModel
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CaseDetailPresenter(
    val context: Context, val view: CaseDetailContract.View,
    private val viewModel: CommunityViewModel,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), CaseDetailContract.Presenter {

    override fun start() {}

    /**
     * Loading is shown first and hidden on both error and success. On success the reload size is
     * position + pageSize, so position 23 gives size 33, which becomes 4 pages of 10.
     */
    override fun addComment(dynamicId: String, content: String, toUserId: String, commentId: String, position: Int) {
        view.showLoading()
        ApiClient.addComment(dynamicId, content, toUserId, commentId, object : HttpObserver<CommentDetail>(context) {
            override fun error(resultBean: ERROR, message: String) {
                super.error(resultBean, message)
                view.hiddenLoading()
            }

            override fun success(resultBean: CommentDetail) {
                view.hiddenLoading()
                "发表评论成功".toast(context)
                getData(true, position + pageSize)
                // The event's type tag is SIX's title when shareType is 2 and TWO's title for any
                // other value.
                LumberUtils.rxBusPost("dynamic_refresh", view.dynamic.id, if (view.dynamic.shareType == 2) DynamicEnum.SIX.title else DynamicEnum.TWO.title)
            }
        })
    }

    /**
     * Only success is overridden, so onFun is called only with true. The reload covers items up to
     * the deleted comment's position.
     */
    override fun deleteComment(id: String, position: Int, onFun: (isSuccess: Boolean) -> Unit) {
        ApiClient.deleteComment(id, object : HttpObserver<String>(context) {
            override fun success(resultBean: String?) {
                "删除评论成功".toast(context)
                getData(true, position)
                onFun(true)
            }
        })
    }

    override fun getData(refresh: Boolean, size: Int) {
        // A refresh restarts at page 1 and fetches whole pages covering at least size items; any
        // other call moves on to the next page before the request is sent.
        val pages = if (refresh) (maxOf(size, pageSize) + pageSize - 1) / pageSize else 1
        if (refresh) {
            page = 1
        } else {
            page = page + 1
        }
        // A refresh asks for page 1 sized to every wanted page, so size 25 gives (25 + 9) / 10 = 3
        // pages and 30 items. A load-more asks for the incremented page with pageSize items.
        ApiClient.comments(view.dynamic.id, 1, page, pages * pageSize, object : HttpObserver<DynamicDetail>(context) {
            override fun error(resultBean: ERROR, message: String) {
                super.error(resultBean, message)
                view.hiddenLoading()
            }

            override fun success(resultBean: DynamicDetail) {
                // Each top-level comment is followed by its second-level comments, with null
                // treated as empty. The list passed to setList can therefore be longer than the
                // top-level count given beside it.
                val list: MutableList<CommentDetail> = resultBean.list.map {
                    listOf(it) + (it.secondComments ?: emptyList())
                }.flatten().toMutableList()
                view.setList(list, resultBean.list.size)
                // After a 30-item refresh, page becomes 3, so the next load-more requests page 4,
                // which holds items 31 to 40.
                if (refresh) page = pages
                view.hiddenLoading()
            }
        })
    }

    override var page: Int = 1
    override val pageSize: Int = 10

    /**
     * A true check sends like and a false check sends likeCancel. A negative position reloads the
     * dynamic itself instead of the comment list.
     */
    override fun upvote(id: String, position: Int, check: Boolean, type: DynamicEnum) {
        if (check) {
            ApiClient.like(id, type,
                object : HttpObserver<String>(context) {
                override fun success(resultBean: String) {
                    if (position >= 0) {
                        getData(true, position + pageSize)
                    } else {
                        getData()
                    }
                    LumberUtils.rxBusPost("dynamic_refresh", view.dynamic.id, if (view.dynamic.shareType == 2) DynamicEnum.SIX.title else DynamicEnum.TWO.title)
                    // The toast runs 200 ms later in the owner's lifecycleScope, so it is
                    // cancelled if that lifecycle is destroyed first.
                    mLifecycleOwner.lifecycleScope.launch {
                        delay(200L)
                        "点赞成功".toast() }
                }
            })
        } else {
            ApiClient.likeCancel(id, type,
                object : HttpObserver<String>(context) {
                override fun success(resultBean: String) {
                    if (position >= 0) {
                        getData(true, position + pageSize)
                    } else {
                        getData()
                    }
                    LogUtils.w(view.dynamic.id + "  " + view.dynamic.shareType)
                    LumberUtils.rxBusPost("dynamic_refresh", view.dynamic.id, if (view.dynamic.shareType == 2) DynamicEnum.SIX.title else DynamicEnum.TWO.title)
                    mLifecycleOwner.lifecycleScope.launch {
                        delay(200L)
                        "已取消点赞".toast() }
                }
            })
        }
    }

    override fun attention(dynamicId: String, id: String, check: Boolean) {
        // Only onSuccess is handled. Afterwards the dynamic is re-fetched and a dynamic_attention
        // event carrying only the id is posted.
        ApiClient.liveFollow(id, check, object : RxObserver<ResultBean<String>>() {
            override fun onSuccess(resultBean: ResultBean<String>) {
                if (check) {
                    "关注成功".toast(context)
                } else {
                    "取消成功".toast(context)
                }

                getData()
                LumberUtils.rxBusPost("dynamic_attention", view.dynamic.id)
            }
        })
    }

    /**
     * view.dynamic is replaced before setDynamicDetail runs, so later broadcasts read shareType
     * from the fetched object.
     */
    private fun getData() {
        ApiClient.dynamicDetail(view.dynamic.id, object : HttpObserver<Dynamic>(context) {
            override fun success(resultBean: Dynamic) {
                view.dynamic = resultBean
                view.setDynamicDetail(resultBean)
            }
        })
    }
}
