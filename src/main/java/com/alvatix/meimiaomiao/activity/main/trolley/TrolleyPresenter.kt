/*
 * Runs the shopping-cart screen. It loads the cart into TrolleyViewModel, asks for confirmation
 * before deleting selected items or moving them to favourites, and checks out. The selection and
 * exchange-activity totals live in public fields that other code sets. goSettleOrder reads these
 * fields to decide whether to show the exchange dialog; settleAccounts then builds the goods list
 * and tempOrder asks the server to pre-check the order. An event-bus message registered in start
 * sets needRefresh, and the next onResume reloads the cart once and clears the flag.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.activity.CofmOrderActivity
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.PayErrorActivity
import com.alvatix.meimiaomiao.bean.Trolley
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.configure.Constant
import com.alvatix.meimiaomiao.databinding.FragmentTrolleyBinding
import com.alvatix.meimiaomiao.dialog.DialogExchangeGood
import com.alvatix.meimiaomiao.dialog.DialogGeneral
import com.alvatix.meimiaomiao.entity.OrderBean
import com.alvatix.meimiaomiao.entity.OrderPlacementBean
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import java.util.HashMap

class TrolleyPresenter(
    val context: Context,
    private val view: TrolleyContract.View,
    private val viewModel: TrolleyViewModel,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), TrolleyContract.Presenter {

    ///是否需要重新获取购物车数据，进行刷新
    override var needRefresh = false

    ///所有勾选上的商品
    override var selectListAll: List<TrolleyProduct> = emptyList()

    ///部分勾选的商品
    override var selectListPart: List<TrolleyProduct> = emptyList()

    ///活动类型 0=满付 1=满量
    override var exchangeType = ""

    ///活动文本
    override var exchangeText = ""

    ///活动id
    override var exchangeId = ""

    ///满足换购的数量
    override var exchangeNumber = 0

    ///满足换购的价格
    override var exchangePrice = 0.00

    ///活动满足条件购物车总数
    override var exchangeTotalCount = 0

    ///活动满足条件购物车总价
    override var exchangeTotalPrice = 0.00

    ///购物车总数量
    override var totalCount = 0

    ///购物车总价
    override var totalPrice = 0.00

    /**
     * @param isExist 购物车内是否有换购商品
     * @param list 结算所有产品信息
     * 弹出选择换购对话框
     */
    private fun initDialogExchangeGood(isExist: Boolean, list: List<TrolleyProduct>) {
        // A negative exchangeNumber ends the flow here with only the loading indicator hidden, so
        // neither the dialog nor an order follows.
        if (exchangeNumber < 0) {
            view.hiddenLoading()
            return
        }
        view.hiddenLoading()
        // Choosing exchange opens the exchange page without ordering. Choosing create-order shows
        // loading and settles the same list this method received.
        DialogExchangeGood(context, object : DialogExchangeGood.onConfirmExchangeListener {
            override fun onExchange() {
                goToExchangeActivity()
            }

            override fun onCreateOrder() {
                view.showLoading()
                //去结算
                settleAccounts(list)
            }
        }).apply {
            show()
            setExchangePrice(exchangePrice, exchangeNumber, isExist, exchangeType)
        }
    }

    /**
     * 结算
     */
    private fun settleAccounts(list: List<TrolleyProduct>) {
        // An empty list sends no request.
        if (list.isEmpty()) return
        val goods = mutableListOf<OrderPlacementBean.GoodsBean>()
        list.forEach {
            // Each product becomes one GoodsBean in the same order, so exchange items placed ahead
            // of their main product by goSettleOrder keep that position.
            goods.add(OrderPlacementBean.GoodsBean(it.amount, it.searchProductId, it.tagType))
        }
        tempOrder(goods.toList(), null, list)
    }

    /**
     * 临时创建订单 检查信息
     * @param list 购物车产品信息
     * @param isOnlyGift 是否只选择赠品 null=不是赠品
     */
    private fun tempOrder(
        goods: List<OrderPlacementBean.GoodsBean>,
        isOnlyGift: Boolean?,
        list: List<TrolleyProduct>
    ) {
        // isOnlyGift is inverted before sending: true becomes false, false becomes true, and null
        // stays null, as it does from settleAccounts.
        ApiClient.tempOrder(
            true,
            false,
            goods,
            isOnlyGift?.let { !it },
            object : HttpObserver<OrderBean>(context, true) {

                override fun error(resultBean: ERROR, message: String) {
                    super.error(resultBean, message)
                    view.hiddenLoading()
                    // Codes 1340, 1351 and 1352 all open PayErrorActivity with the server message;
                    // only the second argument differs: empty, "UPDATE" or Constant.UPDATE_INFO.
                    when (resultBean) {
                        ERROR.ERROR_1340 ->
                            PayErrorActivity.ActionStart(context, "", message)
                        ERROR.ERROR_1351 ->
                            PayErrorActivity.ActionStart(context, "UPDATE", message)
                        ERROR.ERROR_1352 ->
                            PayErrorActivity.ActionStart(context, Constant.UPDATE_INFO, message)
                        else -> {
                            // Only a non-empty message containing the insufficient-stock text
                            // reloads the cart; every other unmapped error just hides loading.
                            if (message.length > 0 && message.contains("库存不足")) {
                                getData()
                                // The toast is posted on btSettle with a 2000 ms delay. If the
                                // binding cast fails, the exception is swallowed and no toast
                                // appears.
                                try {
                                    (view.binding as FragmentTrolleyBinding).btSettle.postDelayed(
                                        {
                                            view.showToast("已为您将无库存商品取消选中，可以再次尝试下单")
                                        }, 2000
                                    )
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.hiddenLoading()
                }

                override fun success(resultBean: OrderBean) {
                    view.hiddenLoading()
                    //返回了产品列表时交给页面展示
                    if (!resultBean.products.isNullOrEmpty()) {
                        view.showBottom(resultBean.products)
                        return
                    }
                    //选品信息无问题
                    context.startActivity(
                        Intent(context, CofmOrderActivity::class.java)
                            .putExtra("GOODS_INFO_BEAN", resultBean)
                            .putExtra(Constant.STATUS, true)
                    )
                }
            })
    }

    /**
     * 收藏所选产品至收藏夹
     */
    override fun collectTrolley(list: List<TrolleyProduct>) {
        if (list.isEmpty()) return
        DialogGeneral(context, object : DialogGeneral.onConfirmCancelListener {

            override fun onConfirm() {
                // Moving to favourites differs from deleteTrolley only in passing true as the
                // first deleteShopping argument. On success the cart is reloaded; cancelling does
                // nothing.
                ApiClient.deleteShopping(
                    true, list,
                    object : HttpObserver<String>(context) {

                        override fun success(resultBean: String) {
                            getData()
                        }
                    })
            }

            override fun onCancel() {}

        }, "确认将所选产品移入收藏夹？", "").show()
    }

    /**
     * 删除所选产品
     */
    override fun deleteTrolley(list: List<TrolleyProduct>) {
        if (list.isEmpty()) return
        DialogGeneral(context, object : DialogGeneral.onConfirmCancelListener {

            override fun onConfirm() {
                // Passes false where collectTrolley passes true, then reloads the cart on success.
                ApiClient.deleteShopping(
                    false, list,
                    object : HttpObserver<String>(context) {

                        override fun success(resultBean: String) {
                            getData()
                        }
                    })
            }

            override fun onCancel() {}

        }, "确认删除所选产品？", "").show()
    }

    /**
     * 购物车
     */
    override fun getData() {
        view.showLoading()
        ApiClient.trolley(false, object : HttpObserver<Trolley>(context, true) {

            override fun success(resultBean: Trolley) {
                // Each load replaces the cart in the view model and resets the selected price to
                // 0.00.
                viewModel.setTrolley(resultBean)
                viewModel.setSelectedPrice(0.00)
                view.hiddenLoading()
            }
        })
        (view.binding as FragmentTrolleyBinding).smartRefreshLayout.finishRefresh(true)
    }

    /**
     * Same load as getData but without showing loading or finishing the pull-to-refresh; it still
     * hides loading on success.
     */
    override fun getQuietData() {
        ApiClient.trolley(
            false,
            object : HttpObserver<Trolley>(context, true) {
                override fun success(resultBean: Trolley) {
                    viewModel.setTrolley(resultBean)
                    viewModel.setSelectedPrice(0.00)
                    view.hiddenLoading()
                }
            })
    }

    /**
     * 去结算
     */
    override fun goSettleOrder() {
        if (selectListAll.isEmpty()) {
            view.showToast("请选择至少一件商品")
            return
        }

        //购物车内是否有换购商品
        val isBtnSelect = view.trolleyAdapter.hasExchangeGood()
        //勾选的商品中是否有 tagType 为 2 的商品
        val isGoodListExist = selectListAll.any {
            it.tagType == "2"
        }

        //结算所需产品信息，换购商品标记为 tagType 2 并排在所属商品之前
        val list: MutableList<TrolleyProduct> = mutableListOf()
        // Flattening example: A with change products X and Y gives [X, Y, A]. X and Y have tagType
        // set to "2" on the objects themselves, so the change persists in the cart data.
        selectListAll.forEach {
            if (it.changeProduct.isNullOrEmpty()) {
                list.add(it)
            } else {
                var goodList = mutableListOf<TrolleyProduct>()
                it.changeProduct.forEach { changeProduct ->
                    changeProduct.tagType = "2"
                    goodList.add(changeProduct)
                }
                goodList.add(it)
                list.addAll(goodList)
            }
        }
        val orderList = list.toList()
        //是否存在活动
        val isExchangeExist = (view.binding as FragmentTrolleyBinding).frameExchange.visibility == 0
        //是否全选
        val isAllSelect = exchangePrice == totalPrice
        //根据不同活动类型
        if (isExchangeExist && exchangeText.isNotEmpty()) {
            //勾选上的产品是否达到活动条件
            val isExchangeReachOn =
                when (exchangeType) {
                    "1" -> totalCount >= exchangePrice && isAllSelect
                    "0" -> totalPrice >= exchangePrice && isAllSelect
                    else -> false
                }
            //购物车勾选上的产品是否达到活动条件
            val isAllReachOn =
                when (exchangeType) {
                    "1" -> exchangeTotalCount >= exchangePrice && !isAllSelect
                    "0" -> exchangeTotalPrice >= exchangePrice && !isAllSelect
                    else -> false
                }
            // Example: type "0", exchangePrice 100, totalPrice 100 makes isAllSelect true and
            // isExchangeReachOn true. Type "1" compares counts against exchangePrice, not
            // exchangeNumber. Any other type reaches neither condition and settles directly.
            if (isExchangeReachOn || isAllReachOn) {
                // When the condition is met: the cart has exchange goods and one is selected, so
                // it settles; the cart has exchange goods but none is selected, so the dialog
                // opens with true; the cart has none, so the dialog opens with false.
                if (isBtnSelect) {
                    //已勾选 tagType 为 2 的商品时直接结算
                    if (isGoodListExist) {
                        settleAccounts(orderList)
                        LogUtils.w(msg = "结算")
                    } else {
                        initDialogExchangeGood(true, orderList)
                        LogUtils.w(msg = "如果没有选择换购商品")
                    }
                } else {
                    initDialogExchangeGood(false, orderList)
                    LogUtils.w(msg = "如果购物车内没有换购商品")
                }
            } else {
                settleAccounts(orderList)
            }
        } else {
            settleAccounts(orderList)
        }
    }

    /**
     * 跳转到换购活动页面中
     */
    override fun goToExchangeActivity() {
        // Type and id are captured now. The callback still reads totalCount, totalPrice and the
        // exchange totals from the fields when the response arrives.
        val type = exchangeType
        val id = exchangeId

        LogUtils.w(msg = "弹出选择换购商品对话框")
        // Without an activity id nothing happens and no feedback is shown.
        if (id.isEmpty()) return
        LogUtils.w(msg = "弹出选择换购商品对话框")
        // Unlike goSettleOrder, isAllSelect here compares totalPrice with exchangeTotalPrice.
        val isAllSelect = totalPrice == exchangeTotalPrice

        ApiClient.checkExchange(
            id,
            object : HttpObserver<Int>(context) {

                override fun success(resultBean: Int) {
                    // A result of 1 opens the exchange page; any other value shows an
                    // ended-activity toast and reloads the cart.
                    if (resultBean == 1) {
                        val map = HashMap<String, Any>()
                        map["type"] = "0"
                        // The !! throws if no token is stored.
                        map["token"] = LumberUtils.getToken(context)!!
                        // Example: isAllSelect false with type "1" sends hasAmountAll =
                        // exchangeTotalCount. The final else also catches a fully selected cart
                        // whose type is neither "0" nor "1", sending hasPriceAll =
                        // exchangeTotalPrice.
                        if (isAllSelect && type == "1") {
                            map["hasAmountAll"] = totalCount
                        } else if (isAllSelect && type == "0") {
                            map["hasPriceAll"] = totalPrice
                        } else if (!isAllSelect && type == "1") {
                            map["hasAmountAll"] = exchangeTotalCount
                        } else {
                            map["hasPriceAll"] = exchangeTotalPrice
                        }

                        FourOralActivity.ActionStart(
                            context,
                            "换购活动",
                            "/exchange",
                            true,
                            map
                        )
                    } else {
                        view.showToast("活动已结束")
                        getData()
                    }
                }
            })
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // At most one reload per resume, however many refresh messages arrived while paused.
        if (needRefresh) getData()
        needRefresh = false
    }

    override fun start() {
        // Only the "trolley_refresh" message sets the flag, so the reload waits for the next
        // onResume. The subscription is tied to rxBusKey through addDisposable, so start must run
        // for refresh events to be seen.
        addDisposable(LumberUtils.rxBusSubscribe {
            if (it.message == "trolley_refresh") {
                needRefresh = true
            }
        }, rxBusKey)
    }
}
