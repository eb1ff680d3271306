/*
 * Loads the user's collected products page by page, either the full list or a keyword search, and
 * writes the results into the view model's two LiveData lists. It also drives the view's loading
 * indicator and load-more state. It deletes entries and moves selected products into the cart
 * after a confirmation dialog. A successful delete or a successful cart add sets the view's
 * typeChange back to NORMAL.
 */
package com.alvatix.meimiaomiao.fragment.collections

import android.content.Context

import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner

import com.alvatix.meimiaomiao.bean.CollectionsProducts
import com.alvatix.meimiaomiao.bean.ProductsExtra
import com.alvatix.meimiaomiao.dialog.DialogGeneral
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class CollectionsPresenter(
    internal val context: Context,
    internal val view: CollectionsContract.View,
    private val viewModel: CollectionsViewModel,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), CollectionsContract.Presenter {
    private val searchSubject = PublishSubject.create<String>()
    /**
     * Next page of the unfiltered list. It starts at 1 and advances after each successful load.
     */
    private var page = 1
    /** Search paging; the view resets it, e.g. to 1 before a new query. */
    override var pageSearch = 1
    /**
     * Each string pushed into searchSubject is passed to getData on the main thread, and the
     * subscription is registered through addDisposable.
     */
    override fun start() {
//        页面的事件触发
        val disposable = searchSubject
            .debounce(0, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getData(it)
            }
        addDisposable(disposable)

    }

    override fun search(search: String) {

    }

    /**
     * The search request is used only when the keyword is non-empty and the view is in SEARCH
     * mode. Every other case loads the unfiltered list with an empty keyword and the separate page
     * counter.
     */
    override fun getData(search: String) {
        view.showLoading()
        view.binding.cbAll.isChecked = false
        if (search.isNotEmpty() && view.typeChange == CollectionsFragment.CollectionsName.SEARCH) {
//            搜索 需要加上keyword
            ApiClient.collections(pageSearch, search, object :
                HttpObserver<CollectionsProducts>(context) {
                // On failure the counter is not advanced, so the next load-more asks for the same
                // page again. finishLoadMore(false) marks the load as failed.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.hiddenLoading()
                    view.binding.refresh.finishLoadMore(false)
                }

                override fun success(resultBean: CollectionsProducts) {
                    view.hiddenLoading()
                    // Pages after the first are appended to the stored search list, which is read
                    // with !!, so an earlier page must already have set it. For example,
                    // pageSearch 1 replaces the list and becomes 2, and the next call appends.
                    if (pageSearch > 1) {
                        viewModel.setCollectionsSearchProducts(
                            ArrayList<ProductsExtra>().apply {
                                addAll(viewModel.collectionsSearchProducts.value!!)
                                resultBean.list?.let {
                                    addAll(it)
                                }
                            }.toList()
                        )
                    } else {
                        viewModel.setCollectionsSearchProducts(resultBean.list)
                    }
                    // A null or empty page ends load-more with no more data, but the counter still
                    // advances.
                    if (resultBean.list.isNullOrEmpty()) {
                        view.binding.refresh.finishLoadMoreWithNoMoreData()
                    } else {
                        view.binding.refresh.finishLoadMore(true)
                    }
                    pageSearch++
                }

            })
        } else {
            ApiClient.collections(page, "", object :
                HttpObserver<CollectionsProducts>(context) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.hiddenLoading()
                    view.binding.refresh.finishLoadMore(false)
                }

                override fun success(resultBean: CollectionsProducts) {
                    view.hiddenLoading()
                    // Same replace-or-append rule as the search branch, using page and
                    // collectionsProducts.
                    if (page > 1) {
                        viewModel.setCollectionsProducts(
                            ArrayList<ProductsExtra>().apply {
                                addAll(viewModel.collectionsProducts.value!!)
                                resultBean.list?.let {
                                    addAll(it)
                                }
                            }.toList()
                        )
                    } else {
                        viewModel.setCollectionsProducts(resultBean.list)
                    }
                    if (resultBean.list.isNullOrEmpty()) {
                        view.binding.refresh.finishLoadMoreWithNoMoreData()
                    } else {
                        view.binding.refresh.finishLoadMore(true)
                    }
                    page++
                }

            })
        }
    }

    /**
     * On success it reports how many entries were deleted and returns the view to NORMAL. It also
     * resets page to 1, so the getData call that follows replaces the list instead of appending to
     * it.
     */
    override fun historyDelete(list: List<String>) {
        LogUtils.w(
            msg = list.size.toString()
        )
        ApiClient.historyCollectDelete(list, object : HttpObserver<String>(context) {
            override fun success(resultBean: String?) {
                view.showToast("${list.size}条删除成功")
                view.typeChange = CollectionsFragment.CollectionsName.NORMAL
                page = 1
                getData()
            }

        })
    }

    /**
     * An empty selection only shows a toast. Otherwise the request carries
     * isDeleteStockRegistration false and one goods entry per product with count 1, so two
     * products give two maps. It is sent only after the user confirms; cancelling does nothing.
     */
    override fun addTrolley(list: List<ProductsExtra>) {
        if (list.isEmpty()) {
            view.showToast("请选择至少一件商品")
        } else {
            var map = ArrayMap<String, Any>().apply {
                put("isDeleteStockRegistration", false)
                put("goods", MutableList(list.size) {
                    HashMap<String, Any?>().apply {
                        put("searchProductId", list[it].searchProductId)
                        put("count", 1)
                    }
                })
            }
            DialogGeneral(context, object : DialogGeneral.onConfirmCancelListener {
                override fun onConfirm() {
                    ApiClient.addShoppingCart(map, object :
                        HttpObserver<Int?>(context) {
                        // Posts "trolley_refresh" on the bus and leaves edit mode by setting
                        // typeChange to NORMAL.
                        override fun success(resultBean: Int?) {
                            view.showToast("成功加入购物车")
                            LumberUtils.rxBusPost("trolley_refresh", "", "")
                            view.typeChange = CollectionsFragment.CollectionsName.NORMAL
                        }
                    })
                }

                override fun onCancel() {
                }
            }, "确认将所选产品移入购物车？", "").show()
        }

    }

}
