/*
 * Pairs the commodity detail view, built on FragmentCommodityDetailBinding, with its presenter.
 * The view exposes the commodity id, equipment flag and tag type and accepts a count. The
 * presenter declares data loading, stock, collect, share and chat actions.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailBinding

interface CommodityDetailContract {
    interface View : BaseView<FragmentCommodityDetailBinding> {
        fun setPkCount(count: Int)

        var isEquipment: Boolean

        val tagType: Int
        var commodityId: String
    }

    interface Presenter : BasePresenter {
        fun getData()

        fun getPkCount()

        fun addStockRecord()

        fun getStandard()

        fun showMorePopupWindow()

        fun collected(collected: Boolean)

        fun shareToMoment()

        fun shareToWx()

        var shareFriend : Boolean

        fun gotoChat()
    }
}
