/*
 * Loads and pages the followed-posts feed and handles case purchase and like actions from it.
 * getData keeps a 1-based page counter and can ask for several pages in one request, so a reload
 * still covers a given row. start subscribes to bus messages that trigger such reloads, and upvote
 * reloads after a like or unlike succeeds. Results and loading state go back through the view,
 * whose adapter list is also read to find rows by id or position.
 */
package com.alvatix.meimiaomiao.fragment.community.attention

import android.content.Context
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alvatix.meimiaomiao.activity.PatientDetailActivity
import com.alvatix.meimiaomiao.bean.CaseIsBuy
import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.constants.DynamicEnum
import com.alvatix.meimiaomiao.fragment.community.CommunityViewModel
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 关注
 */
class AttentionPresenter(
    val context: Context,
    private val view: AttentionContract.View,
    private val viewModel: CommunityViewModel,
    lifecycleOwner: LifecycleOwner
) :
    LifecyclePresenter(lifecycleOwner), AttentionContract.Presenter {

    /**
     * 1-based page index. getData moves it forward and, after a multi-page load, on to the last
     * page that load covered.
     */
    private var currentPage = 1
    private val itemsPerPage = 10

    /**
     * On a successful purchase the patient detail screen opens for the same id; onFun is not
     * called here.
     */
    override fun buyCase(id: String, onFun: (Boolean) -> Unit) {
        ApiClient.buyCase(id, object : HttpObserver<String?>(context,false) {
            override fun success(resultBean: String?) {
                PatientDetailActivity.ActionStart(context, id)
            }
        })
    }

    override fun caseIsBuy(id: String, onBuy: (CaseIsBuy) -> Unit) {
        ApiClient.caseIsBuy(id, object : HttpObserver<CaseIsBuy>(context,false) {
            override fun success(resultBean: CaseIsBuy) {
                // Only a case with a positive integrate value that is neither the user's own nor
                // already bought goes to onBuy. Otherwise, for example with integrate 0, the
                // detail screen opens at once.
                if (resultBean.integrate > 0 && !resultBean.isMy && !resultBean.isBuy) {
                    onBuy(resultBean)
                } else {
                    PatientDetailActivity.ActionStart(context, id)
                }
            }
        })
    }

    override fun getData(refresh: Boolean, size: Int) {
        // A refresh restarts at page 1; otherwise the page after the last one loaded is requested.
        if (refresh) {
            setPage(1)
        } else {
            setPage(getPage() + 1)
        }
        // The request asks for the base page size plus size extra items, rounded up to whole
        // pages, so a refresh can cover rows beyond the first page and the next page follows
        // them. Example: size 15 gives pageSize 30, and the next load asks for page 4.
        val pages = 1 + (size + getPageSize() - 1) / getPageSize()
        var map = ArrayMap<String, Any>().also {
            it["pageIndex"] = getPage()
            it["pageSize"] = getPageSize() * pages
            it["latitude"] = 0
            it["longitude"] = 0
            it["type"] = DynamicEnum.ONE.type
        }
        ApiClient.dynamic(map, "/discovery-home/get", object : HttpObserver<List<Dynamic>>(context,false) {
            override fun success(resultBean: List<Dynamic>) {
                view.setList(resultBean)
                // Moves the counter to the last page the request covered. With pages 1 it stays
                // unchanged; with pages 3 after a refresh it becomes 3.
                setPage(getPage() + pages - 1)
                view.hiddenLoading()
            }

            // Loading is hidden on error as well as on success, so the indicator never stays up
            // after a failed request.
            override fun error(resultBean: ERROR, message: String) {
                super.error(resultBean, message)
                view.hiddenLoading()
            }
        })
    }

    override fun getPage(): Int {
        return currentPage
    }

    override fun getPageSize(): Int {
        return itemsPerPage
    }

    override fun setPage(page: Int) {
        currentPage = page
    }

    override fun start() {
        // Reload the list far enough to include the post whose id is in info
        addDisposable(
            LumberUtils.rxBusSubscribe { message->
                var index=-1
                // On "dynamic_attention" the reload runs even when the post is not found; index is
                // then -1, which still asks for one page of 10.
                if (message.message == "dynamic_attention"){
                    index = view.attentionAdapter.list.indexOfFirst { dynamic -> dynamic.id == message.info }
                    getData(true,index)
                }else if (message.message == "dynamic_refresh") {
                    // On "dynamic_refresh" a post that is not in the list triggers no reload,
                    // while index 0 reloads one page of 10.
                    index = view.attentionAdapter.list.indexOfFirst { dynamic -> dynamic.id == message.info }
                    if (index>=0){
                        getData(true,index)
                    }
                }
            },rxBusKey
        )
    }

    override fun upvote(id: String, position: Int,check:Boolean) {
        // position must be a valid index in the adapter list, because the row is read before any
        // request is sent.
        val dynamic = view.attentionAdapter.list[position]
        if (check){
            // A shareType of 2 sends DynamicEnum.SIX and any other value sends TWO; the unlike
            // branch makes the same choice.
            val de =if (dynamic.shareType == 2) DynamicEnum.SIX else DynamicEnum.TWO
            //点赞
            ApiClient.like(id, de, object :HttpObserver<String>(context,false){
                override fun success(resultBean: String) {
                    // The list is reloaded from page 1 with position + 10 items, so the row just
                    // liked stays loaded. Example: position 23 requests 50 items.
                    getData(true,position+getPageSize())
                    // The toast waits 200 ms in the owner's lifecycleScope, so it does not show if
                    // that scope is cancelled first.
                    LifecycleOwner@mLifecycleOwner.lifecycleScope.launch{
                        delay(200)
                        "点赞成功".toast(context)
                    }
                }
            })
        }else{
            val de =if (dynamic.shareType == 2) DynamicEnum.SIX else DynamicEnum.TWO
            //点赞取消
            ApiClient.likeCancel(id, de, object :HttpObserver<String>(context,false){
                override fun success(resultBean: String) {
                    // Same reload as after a like, so the row that was just unliked stays loaded.
                    getData(true,position+getPageSize())
                    LifecycleOwner@mLifecycleOwner.lifecycleScope.launch{
                        delay(200)
                        "已取消点赞".toast(context)
                    }
                }
            })
        }

    }

}
