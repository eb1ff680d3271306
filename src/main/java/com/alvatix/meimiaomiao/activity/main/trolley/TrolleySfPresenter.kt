/*
 * Drives a shopping-cart screen. It loads the cart through ApiClient into TrolleySfViewModel, and
 * after a confirmation dialog it moves selected items to favourites or deletes them, reloading the
 * cart afterwards. goSettleOrder flattens the selection and uses the exchange fields to decide
 * whether to show the exchange dialog before settleAccounts posts a temporary order. That order
 * either opens CofmOrderActivity or returns products to the view. The total and exchange fields
 * are only read here, so they must hold current values before goSettleOrder or
 * goToExchangeActivity runs; start and onResume together turn a rx bus message into one deferred
 * reload.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.activity.CofmOrderActivity
import com.alvatix.meimiaomiao.activity.FourOralActivity
import com.alvatix.meimiaomiao.activity.PayErrorActivity
import com.alvatix.meimiaomiao.bean.Trolley
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.configure.Constant
import com.alvatix.meimiaomiao.dialog.DialogExchangeGood
import com.alvatix.meimiaomiao.dialog.DialogGeneral
import com.alvatix.meimiaomiao.entity.OrderBean
import com.alvatix.meimiaomiao.entity.OrderPlacementBean
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LumberUtils

class TrolleySfPresenter(
    private val context: Context,
    private val view: TrolleyContract.View,
    private val viewModel: TrolleySfViewModel,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), TrolleyContract.Presenter {


    /**
     * Set by the "trolley_refresh" bus message in start and consumed by the next onResume, so
     * several messages cause only one reload.
     */
    override var needRefresh = false

    /**
     * Whole-selection totals; the exchange pair below is compared separately against exchangePrice
     * when the exchange frame shows a different amount.
     */
    override var totalPrice = 0.0
    override var totalCount = 0
    override var exchangeTotalPrice = 0.0
    override var exchangeTotalCount = 0

    /**
     * "1" makes exchangePrice a count threshold checked against the count totals, "0" a money
     * threshold checked against the price totals.
     */
    override var exchangeType = ""
    override var exchangeText = ""
    /**
     * A negative value makes initDialogExchangeGood return without showing the dialog or placing
     * the order.
     */
    override var exchangeNumber = 0
    override var exchangePrice = 0.0
    override var exchangeId = ""

    override var selectListAll: List<TrolleyProduct> = emptyList()
    override var selectListPart: List<TrolleyProduct> = emptyList()

    /**
     * An empty list returns silently without a dialog; on confirm, deleteShopping with true is
     * sent and the cart reloads on success.
     */
    override fun collectTrolley(list: List<TrolleyProduct>) {
        if (list.isEmpty()) return

        DialogGeneral(
            context,
            object : DialogGeneral.onConfirmCancelListener {
                override fun onConfirm() {
                    ApiClient.deleteShopping(
                        true,
                        list,
                        object : HttpObserver<String>(context) {
                            override fun success(resultBean: String) {
                                getData()
                            }
                        })
                }

                override fun onCancel() {}
            },
            "确认将所选产品移入收藏夹？",
            ""
        ).show()
    }

    /**
     * Same flow as collectTrolley, except deleteShopping gets false, which is the only difference
     * between the two requests.
     */
    override fun deleteTrolley(list: List<TrolleyProduct>) {
        if (list.isEmpty()) return
        DialogGeneral(
            context,
            object : DialogGeneral.onConfirmCancelListener {
                override fun onConfirm() {
                    ApiClient.deleteShopping(
                        false,
                        list,
                        object : HttpObserver<String>(context) {
                            override fun success(resultBean: String) {
                                getData()
                            }
                        })
                }

                override fun onCancel() {}
            },
            "确认删除所选产品？",
            ""
        ).show()
    }

    override fun getData() {
        view.showLoading()
        ApiClient.trolley(true, object : HttpObserver<Trolley>(context, true) {
            override fun success(resultBean: Trolley) {
                viewModel.setTrolley(resultBean)
                // The reloaded cart replaces the old data, so the selected price shown is reset to
                // zero.
                viewModel.setSelectedPrice(.0)
                view.hiddenLoading()
            }
        })
        // This runs right after the request is issued, so the pull-to-refresh indicator stops
        // before the response arrives.
        view.binding.smartRefreshLayout.finishRefresh(true)
    }

    /**
     * Same reload as getData but without showing loading or touching the refresh layout, for
     * background refreshes.
     */
    override fun getQuietData() {
        ApiClient.trolley(true, object : HttpObserver<Trolley>(context, true) {
            override fun success(resultBean: Trolley) {
                viewModel.setTrolley(resultBean)
                viewModel.setSelectedPrice(.0)
                view.hiddenLoading()
            }
        })
    }

    override fun goSettleOrder() {
        if (selectListAll.isEmpty()) {
            view.showToast("请选择至少一件商品")
            return
        }

        // 检查购物车中是否有换购商品
        val hasExchangeGood = view.trolleyAdapter.hasExchangeGood()

        // 检查是否已选择换购商品（tagType == "2"）
        val hasSelectedExchangeGood = selectListAll.any { it.tagType == "2" }

        // 构建最终提交的商品列表（包含换购商品）
        // 如果商品有 changeProduct，将其转为单独的商品项添加进去
        val finalSubmitList = ArrayList<TrolleyProduct>()
        // An item with attached changeProduct entries has each of them marked tagType "2" and
        // added before the item itself. The attached objects are changed in place. For example,
        // item A with products X and Y gives the list X, Y, A.
        for (item in selectListAll) {
            if (item.changeProduct.isNullOrEmpty()) {
                finalSubmitList.add(item)
            } else {
                for (changeProduct in item.changeProduct) {                           // tagType="2" 表示换购商品
                    changeProduct.tagType = "2"
                    finalSubmitList.add(changeProduct)
                }
                finalSubmitList.add(item)
            }
        }

        // True when the exchange frame is shown and its amount equals totalPrice. For example,
        // with type "0", exchangePrice 100 and totalPrice 100, the whole-cart check 100 >= 100
        // applies. With totalPrice 150 the check instead uses exchangeTotalPrice >= 100.
        val isUseOld = view.binding.frameExchange.visibility == View.VISIBLE && exchangePrice == totalPrice
        if (view.binding.frameExchange.visibility == View.VISIBLE && exchangeText.isNotEmpty()
        ) {
            val needExchangeGoodEnough =
                (exchangeType == "1" && totalCount >= exchangePrice && isUseOld)
                        || (exchangeType == "0" && totalPrice >= exchangePrice && isUseOld)

            val needExchangeGood =
                (exchangeType == "1" && exchangeTotalCount >= exchangePrice && !isUseOld)
                        || (exchangeType == "0" && exchangeTotalPrice >= exchangePrice && !isUseOld)

            // Once the threshold is met, the dialog is skipped only when the cart has exchange
            // goods and one is already selected. The dialog's flag tells whether the cart holds
            // any exchange goods at all.
            if (needExchangeGoodEnough || needExchangeGood) {
                if (hasExchangeGood) {
                    if (hasSelectedExchangeGood) {
                        settleAccounts(finalSubmitList)
                    } else {
                        initDialogExchangeGood(true, finalSubmitList)
                    }
                } else {
                    initDialogExchangeGood(false, finalSubmitList)
                }
            } else {
                settleAccounts(finalSubmitList)
            }
        } else {
            settleAccounts(finalSubmitList)
        }
    }

    /**
     * 初始化并显示换购商品对话框。
     *
     * @param flag 标志位，true表示购物车中已有换购商品。
     * @param list 待提交的商品列表。
     */
    private fun initDialogExchangeGood(flag: Boolean, list: List<TrolleyProduct>) {
        // Loading is hidden on both paths, because onCreateOrder shows it again only if the user
        // chooses to order.
        if (exchangeNumber < 0) {
            view.hiddenLoading()
            return
        }
        view.hiddenLoading()
        val dialog = DialogExchangeGood(
            context, object : DialogExchangeGood.onConfirmExchangeListener {

                // Ordering from the dialog submits the same flattened list without exchange goods.
                override fun onCreateOrder() {
                    view.showLoading()
                    settleAccounts(list)
                }

                override fun onExchange() {
                    goToExchangeActivity()
                }
            }
        )
        // The exchange details are pushed into the dialog after show is called.
        dialog.show()
        dialog.setExchangePrice(exchangePrice, exchangeNumber, flag, exchangeType)
    }

    /**
     * 进入订单结算页面
     */
    private fun settleAccounts(list: List<TrolleyProduct>) {
        // Each product becomes GoodsBean(amount, searchProductId, tagType), so flattened exchange
        // goods keep their "2" tag. isGift is passed as null.
        if (list.isEmpty()) return
        val daoGoodsParamInfoList = list.map {
            OrderPlacementBean.GoodsBean(
                it.amount, it.searchProductId, it.tagType
            )
        }.toList()
        tempOrder(daoGoodsParamInfoList, null, list)
    }

    private fun tempOrder(
        goodsList: List<OrderPlacementBean.GoodsBean>,
        isGift: Boolean?, selectList: List<TrolleyProduct>
    ) {
        // With isGift null, as settleAccounts always passes, isUseCart is null too; otherwise it
        // is the negation of isGift.
        val isUseCart = if (isGift != null) !isGift else null

        ApiClient.tempOrder(
            true, false, goodsList, isUseCart,
            object : HttpObserver<OrderBean>(context, true) {
                override fun success(resultBean: OrderBean) {
                    view.hiddenLoading()
                    // An empty products list means the order can proceed, so the confirm page
                    // opens with the order bean and flags. A non-empty list is shown to the user
                    // in the bottom view instead.
                    if (resultBean.products.isNullOrEmpty()) {
                        val intent = Intent(context, CofmOrderActivity::class.java)
                        intent.putExtra("GOODS_INFO_BEAN", resultBean)
                        intent.putExtra(Constant.STATUS, true)
                        intent.putExtra("from_sf", true)
                        context.startActivity(intent)
                    } else {
                        view.showBottom(resultBean.products)
                    }
                }

                override fun error(resultBean: ERROR, message: String) {
                    super.error(resultBean, message)
                    view.hiddenLoading()
                    // Codes 1340, 1351 and 1352 each open PayErrorActivity with the server message
                    // and a different mode string: empty, "UPDATE" or Constant.UPDATE_INFO.
                    when (resultBean) {
                        ERROR.ERROR_1340 -> PayErrorActivity.ActionStart(context, "", message)
                        ERROR.ERROR_1351 -> PayErrorActivity.ActionStart(
                            context, "UPDATE", message
                        )

                        ERROR.ERROR_1352 -> PayErrorActivity.ActionStart(
                            context, Constant.UPDATE_INFO, message
                        )

                        else -> {
                            // A stock-shortage message triggers a cart reload and, two seconds
                            // later, a toast posted through btSettle saying the out-of-stock items
                            // were deselected. Any exception from posting it is ignored.
                            if (message.isNotEmpty() && message.contains("库存不足")) {
                                getData()
                                try {
                                    view.binding.btSettle.postDelayed({
                                        view.showToast("已为您将无库存商品取消选中，可以再次尝试下单")
                                    }, 2000)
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
            })
    }

    /**
     * 跳转到换购界面
     */
    override fun goToExchangeActivity() {
        if (exchangeId.isEmpty()) return
        // True when all the selected value counts toward the exchange, which selects the
        // whole-cart totals below.
        val hasAll: Boolean = totalPrice == exchangeTotalPrice
        ApiClient.checkExchange(exchangeId,
            object : HttpObserver<Int>(context) {
                override fun success(resultBean: Int) {
                    // A result of 1 means the activity is still open; any other value shows an
                    // "activity ended" toast and reloads the cart.
                    if (resultBean == 1) {
                        val paramMap = HashMap<String, Any>()
                        paramMap["type"] = "0"
                        // The !! throws if no token is stored.
                        paramMap["token"] = LumberUtils.getToken(context)!!
                        // With type "1" the count is sent as hasAmountAll; otherwise the price is
                        // sent as hasPriceAll. hasAll decides whether whole-cart or
                        // exchange-eligible totals are used.
                        if (hasAll && exchangeType == "1") {
                            paramMap["hasAmountAll"] = totalCount
                        } else if (hasAll && exchangeType == "0") {
                            paramMap["hasPriceAll"] = totalPrice
                        } else if (exchangeType == "1") {
                            paramMap["hasAmountAll"] = exchangeTotalCount
                        } else {
                            paramMap["hasPriceAll"] = exchangeTotalPrice
                        }

                        FourOralActivity.ActionStart(
                            context, "换购活动", "/exchange",
                            true, paramMap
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
        // The flag is cleared after every resume, so a reload happens only for a message received
        // since the last one.
        if (needRefresh) {
            getData()
        }
        needRefresh = false
    }

    override fun start() {
        // The subscription is registered under rxBusKey through addDisposable; needRefresh never
        // becomes true until start has been called.
        addDisposable(
            LumberUtils.rxBusSubscribe { message ->
                if (message.message == "trolley_refresh") {
                    needRefresh = true
                }
            },
            rxBusKey
        )
    }
}
