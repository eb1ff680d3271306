/*
 * Declares the contract between the trolley screen and its presenter. The view is bound to
 * FragmentTrolleyBinding, exposes its TrolleyAdapter, and takes callbacks to show the bottom area
 * and check exchanges. The presenter loads data either normally or quietly, and deletes or
 * collects lists of selected products. It also moves on to exchange or order settlement.
 * Selection, totals, exchange details and the refresh flag are mutable presenter properties, so
 * the view reads and writes this shared state through the presenter.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.databinding.FragmentTrolleyBinding

/**
 * @Package: com.alvatix.meimiaomiao.activity.main.trolley
 * @ClassName: TrolleyContract
 */
interface TrolleyContract {

    interface View : BaseView<FragmentTrolleyBinding> {
        // 获取适配器
        val trolleyAdapter: TrolleyAdapter

        // 底部回显
        fun showBottom(selectListPart: List<TrolleyProduct>)

        // 查看兑换
        fun checkExchange()
    }

    interface Presenter : BasePresenter {
        // 获取数据
        fun getData()

        var exchangeType: String
        var exchangeId: String
        var exchangeText: String
        var exchangePrice: Double
        var exchangeNumber: Int
        var exchangeTotalPrice: Double
        var exchangeTotalCount: Int

        // 跳转兑换
        fun goToExchangeActivity()

        // 删除购物车
        fun deleteTrolley(selectFinnalList: List<TrolleyProduct>)

        // 收藏购物车
        fun collectTrolley(selectFinnalList: List<TrolleyProduct>)

        // 静默刷新
        fun getQuietData()

        var selectListAll: List<TrolleyProduct>
        var selectListPart: List<TrolleyProduct>
        var totalPrice: Double
        var totalCount: Int
        var needRefresh: Boolean

        // 购物车下单
        fun goSettleOrder()
    }

}
