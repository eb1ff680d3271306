/*
 * Backs a dynamic's detail screen by calling ApiClient to follow users, like, comment and delete
 * comments, then updating the view with the results. Comment lists come from getData(refresh,
 * size), which turns each top-level comment and its second-level replies into one flat list for
 * view.setList. The no-argument getData reloads the dynamic itself and replaces view.dynamic.
 * Every request reads view.dynamic.id, so the view must hold a dynamic before any call. Most
 * successful changes reload data and then post an rx bus event carrying that id.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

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
import kotlinx.coroutines.launch

class DynamicDetailPresenter(
    val context: Context,
    val view: DynamicDetailContract.View,
    private val viewModel: CommunityViewModel,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), DynamicDetailContract.Presenter {

    /**
     * Page number of the last comment request; after a refresh it becomes the number of pages
     * fetched, so the next load-more continues from there.
     */
    override var page = 1
    override val pageSize = 10

    /**
     * Only reloads the dynamic, not the comments, so the follow state shown in the detail updates.
     * The event carries the current dynamic's id rather than the dynamicId argument.
     */
    override fun attention(dynamicId: String, id: String, check: Boolean) {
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

    override fun deleteComment(id: String, position: Int, onFun: (Boolean) -> Unit) {
        // onFun is called only on success. The refresh passes position as the size, so the
        // reloaded list still reaches the deleted item's page: position 23 reloads 3 pages, 30
        // items.
        ApiClient.deleteComment(id, object : HttpObserver<String>(context) {
            override fun success(resultBean: String?) {
                "删除评论成功".toast(context)
                getData(true, position)
                onFun.invoke(true)
            }
        })
    }

    /**
     * A refresh resets to page 1 and anything else advances one page before the request, so every
     * call moves or resets the page counter even if the request later fails. A refresh fetches
     * whole pages covering at least size items.
     */
    override fun getData(refresh: Boolean, size: Int) {
        // Rounds up to whole pages with at least one: size 23 with pageSize 10 gives (23 + 9) / 10
        // = 3, and size 0 gives 1 through maxOf.
        val pages = if (refresh) (maxOf(size, pageSize) + pageSize - 1) / pageSize else 1
        if (refresh) {
            page = 1
        } else {
            page = page + 1
        }
        // A refresh asks for page 1 with pages * pageSize items, so a single request covers every
        // page already shown.
        ApiClient.comments(
            view.dynamic.id,
            1,
            page,
            pages * pageSize,
            object : HttpObserver<DynamicDetail>(context) {
                override fun error(resultBean: ERROR, message: String) {
                    super.error(resultBean, message)
                    view.hiddenLoading()
                }

                override fun success(resultBean: DynamicDetail) {
                    val listData =
                        resultBean.list.flatMap { list -> listOf(list) + (list.secondComments  ?: emptyList()) }
                    view.setList(listData, resultBean.list.size)
                    // Set only on success, so a failed refresh leaves page at 1. After a 3-page
                    // refresh page is 3, and the next load-more asks for page 4 with 10 items,
                    // which are items 31 to 40.
                    if (refresh) page = pages
                    view.hiddenLoading()
                }

            })
    }

    internal fun getData() {
        ApiClient.dynamicDetail(view.dynamic.id, object : HttpObserver<Dynamic>(context) {
            override fun success(resultBean: Dynamic) {
                view.dynamic = resultBean
                view.setDynamicDetail(resultBean)
            }
        })
    }




    override fun addComment(
        dynamicId: String,
        content: String,
        toUserId: String,
        commentId: String,
        position: Int
    ) {
        view.showLoading()
        ApiClient.addComment(
            commentId = commentId,
            content = content,
            id = dynamicId,
            toUserId = toUserId,
            observer = object : HttpObserver<CommentDetail>(context) {
                override fun success(resultBean: CommentDetail) {
                    view.hiddenLoading()
                    "发表评论成功".toast(context)
                    // Adding pageSize makes the refresh cover the commented item's page plus one
                    // more: position 5 gives size 15, so 2 pages and 20 items.
                    getData(true, position + pageSize)
                    LumberUtils.rxBusPost(
                        "dynamic_refresh",
                        view.dynamic.id,
                        if (view.dynamic.shareType == 2) DynamicEnum.SIX.title else DynamicEnum.TWO.title
                    )
                }

                override fun error(resultBean: ERROR, message: String) {
                    super.error(resultBean, message)
                    view.hiddenLoading()
                }

            })
    }

    override fun start() {
    }

    override fun upvote(id: String, position: Int, check: Boolean, type: DynamicEnum) {
        // check true sends a like and false cancels it. A negative position means the target is
        // the dynamic itself, so only the dynamic is reloaded, not the comments.
        if (check) {
            ApiClient.like(id, type, object : HttpObserver<String>(context) {
                override fun success(resultBean: String) {
                    if (position >= 0) {
                        getData(true, position + pageSize)
                    } else {
                        getData()
                    }
                    LumberUtils.rxBusPost(
                        "dynamic_refresh",
                        view.dynamic.id,
                        if (view.dynamic.shareType == 2) DynamicEnum.SIX.title else DynamicEnum.TWO.title
                    )
                    // The toast waits 200 ms in lifecycleScope, so it is dropped if the lifecycle
                    // is destroyed first.
                    mLifecycleOwner.lifecycleScope.launch {
                        kotlinx.coroutines.delay(200)
                        "点赞成功".toast()
                    }
                }

            })
        } else {
            ApiClient.likeCancel(id, type, object : HttpObserver<String>(context) {
                override fun success(resultBean: String) {
                    if (position >= 0) {
                        getData(true, position + pageSize)
                    } else {
                        getData()
                    }
                    LogUtils.w(msg = "${view.dynamic.id}  ${view.dynamic.shareType}")
                    LumberUtils.rxBusPost(
                        "dynamic_refresh",
                        view.dynamic.id,
                        if (view.dynamic.shareType == 2) DynamicEnum.SIX.title else DynamicEnum.TWO.title
                    )
                    mLifecycleOwner.lifecycleScope.launch {
                        kotlinx.coroutines.delay(200)
                        "已取消点赞".toast()
                    }
                }

            })
        }
    }

}
