/*
 * Shows the frequently bought product list and moves chosen products into the shopping cart. On
 * start it listens on the event bus and refetches the list for three messages; each fetch result
 * is stored in the shared TrolleyViewModel. Adding a selection builds a request payload, asks for
 * confirmation in a dialog, and posts to the cart only on confirm. After a successful add, the
 * product ids are merged into the view model's pending selection, the view is told, and
 * "trolley_refresh" is posted, which also reloads this list through the same subscription.
 */
package com.alvatix.meimiaomiao.activity.main.trolley.often

import android.content.Context

import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner

import com.alvatix.meimiaomiao.activity.main.trolley.TrolleyViewModel
import com.alvatix.meimiaomiao.bean.TrolleyOften
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.dialog.DialogGeneral
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LumberUtils

class TrolleyOftenPresenter(
    private val context: Context,
    private val view: TrolleyOftenContract.View,
    private val viewModel: TrolleyViewModel,
    lifecycleOwner: LifecycleOwner
) :
    LifecyclePresenter(lifecycleOwner), TrolleyOftenContract.Presenter {
    override fun start() {
        // The subscription is handed to addDisposable under rxBusKey, not kept by this class.
        addDisposable(LumberUtils.rxBusSubscribe { event ->
            when (event.message) {
                "pay_success", "trolley_refresh", "trolley_often" -> {
                    getData()
                }
            }
        }, rxBusKey)
    }

    /**
     * 获取购物车常购列表
     * */
    override fun getData() {
        ApiClient.boughtList(object : HttpObserver<TrolleyOften>(context) {
            override fun success(resultBean: TrolleyOften) {
                // The result is not passed to the view; it goes into the shared view model.
                viewModel.setTrolleyOften(resultBean)
            }
        })
    }

    override fun addTrolley(list: List<TrolleyProduct>) {
        // An empty selection stops here, before any payload or dialog is made.
        if (list.isEmpty()) {
            view.showToast("请选择至少一件商品")
            return
        }
        // Each product becomes one map, with its amount sent as "count"; two selected products
        // give a goods list of two maps.
        val tempList = list.map {
            mutableMapOf(
                "searchProductId" to it.searchProductId,
                "count" to it.amount
            )
        }
        val params: ArrayMap<String, Any> = ArrayMap()
        params["isDeleteStockRegistration"] = false
        params["goods"] = tempList
        // The network call happens only from onConfirm; cancelling sends nothing.
        DialogGeneral(context, object : DialogGeneral.onConfirmCancelListener {
            override fun onConfirm() {
                addToCart(params, list)
            }

            override fun onCancel() {
            }
        }, "确认将所选产品移入购物车？", "").show()
    }

    private fun addToCart(params: ArrayMap<String, Any>, list: List<TrolleyProduct>) {
        ApiClient.addShoppingCart(params, object : HttpObserver<Int>(context) {
            override fun success(resultBean: Int?) {
                mergeSelectIds(list.map { it.searchProductId })
                view.showToast("成功加入购物车")
                // This presenter's own start subscription also receives this message and calls
                // getData again.
                LumberUtils.rxBusPost("trolley_refresh", "", "")
                view.addSuccess()
            }
        })
    }

    /**
     * 加入购物车，同时选中商品
     * */
    private fun mergeSelectIds(list: List<String?>) {
        // New ids go first and existing ids after, so list [a, null] with existing [b, a] gives
        // [a, null, b, a], then [a, b] after nulls and repeats are dropped.
        val proList = mutableListOf<String?>().apply {
            addAll(list)
            addAll(viewModel.needSelectId)
        }
        // 去重
        viewModel.needSelectId = proList.filterNotNull().distinct()
    }

    override fun settleAccounts(list: List<TrolleyProduct>) {

    }

    override fun delete(id: String) {
        ApiClient.deleteBought(id, object : HttpObserver<String>(context) {
            override fun success(resultBean: String?) {
            }
        })
    }
}
