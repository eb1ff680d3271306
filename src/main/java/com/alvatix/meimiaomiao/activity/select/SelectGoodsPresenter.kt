/*
 * Fetches product search pages through ApiClient, shows loading on the view around each request,
 * and keeps the page index and the accumulated result list. A first request resets to page 1 and
 * replaces data. A later request asks for index + 1 and appends to the same list, and the whole
 * list then goes to view.setData. A failed or unsuccessful response leaves index and data
 * unchanged. For example, after page 2 index is 2; if page 3 fails, the next attempt asks for page
 * 3 again.
 */
package com.alvatix.meimiaomiao.activity.select

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.alvatix.meimiaomiao.entity.SearchGoodsBean
import com.alvatix.meimiaomiao.entity.SelectGoodsBean
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter

class SelectGoodsPresenter(
    private val context: Context,
    private val view: SelectGoodsContract.View,
    lifecycle: LifecycleOwner
) : LifecyclePresenter(lifecycle), SelectGoodsContract.Presenter {

    override lateinit var data: List<SelectGoodsBean>
    private var index: Int = 1

    override fun start() {
    }

    override fun getData(search: String,first :Boolean) {
        view.showLoading()

        // Page to request is computed here; the page index is stored only once the request succeeds.
        val page = if (first){
            1
        }else {
            index + 1
        }

        ApiClient.searchProduct(search,page, object : RxObserver<ResultBean<SearchGoodsBean>>(context){

            override fun onError(e: Throwable) {
                super.onError(e)
                view.hiddenLoading()
            }

            override fun onSuccess(resultBean: ResultBean<SearchGoodsBean>) {
                view.hiddenLoading()
                if (resultBean.isSuccess) {
                    index = page
                    if (first) {
                        // Stores a mutable copy so later pages can be appended in place; a null
                        // list becomes empty.
                        data = resultBean.response.list?.toMutableList() ?: mutableListOf()
                    }else{
                        (data as MutableList<SelectGoodsBean>).addAll(resultBean.response.list.orEmpty())
                    }
                    // Passes the full accumulated list, so the view replaces its rows rather than
                    // appending.
                    view.setData(data)
                } else {
                    // A server-side failure shows its message, and the page index does not
                    // advance.
                    view.showToast(resultBean.message)
                }
                view.hiddenLoading()
            }
        })
    }
}
