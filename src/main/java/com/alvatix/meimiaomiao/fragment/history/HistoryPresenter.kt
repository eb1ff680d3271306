/*
 * Loads history pages and runs the collect and delete actions, writing results into
 * HistoryViewModel and driving the view's loading indicator and refresh layout. page is the only
 * state. getData requests that page, replaces the list when it is 1 and appends otherwise, then
 * advances it. Delete resets page to 1 before reloading, and both actions turn edit mode off
 * before reloading.
 */
package com.alvatix.meimiaomiao.fragment.history

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.bean.HistoryProducts
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LumberUtils

class HistoryPresenter(
    private val context: Context,
    private val view: HistoryContract.View,
    private val viewModel: HistoryViewModel,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), HistoryContract.Presenter {

    /**
     * Next page to request, starting at 1.
     */
    private var page = 1

    override fun start() {
    }

    override fun getData() {
        view.showLoading()
        view.binding.cbAll.isChecked = false
        ApiClient.historyProducts(page, object : HttpObserver<List<HistoryProducts>>(context){
            override fun success(resultBean: List<HistoryProducts>?) {
                view.hiddenLoading()
                // 添加数据
                if (page > 1){
                    viewModel.setHistoryProducts(ArrayList<HistoryProducts>().apply {
                        addAll(viewModel.historyProducts.value!!)
                        addAll(resultBean.orEmpty())
                    }.toList())
                }else{
                    viewModel.setHistoryProducts(resultBean)
                }
                // An empty or null page stops further load-more.
                if (resultBean.isNullOrEmpty()){
                    view.binding.refresh.finishLoadMoreWithNoMoreData()
                }else{
                    view.binding.refresh.finishLoadMore(true)
                }
                page++
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                view.hiddenLoading()
                view.binding.refresh.finishLoadMore(false)
            }
        })
    }

    override fun historyCollect(list: MutableList<String>) {
        ApiClient.historyCollect(list, object : HttpObserver<String>(context) {

            override fun success(resultBean: String?) {
                view.showToast("${list.size}件商品加入收藏夹成功")
                viewModel.type.value = false
                LumberUtils.rxBusPost("collect")
                getData()
            }
        })
    }

    override fun historyDelete(list: MutableList<String>) {
        ApiClient.deleteHistory(list,object :HttpObserver<String>(context){
            override fun success(resultBean: String) {
                view.showToast("${list.size}条删除成功")
                viewModel.type.value = false
                // Back to page 1 so the reload replaces the list instead of appending to it.
                page = 1
                getData()
            }
        })
    }
}
