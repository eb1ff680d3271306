/*
 * Pairs a view bound to the after-sale detail layout, which exposes an order id and accepts a
 * detail bean, with a presenter offering fetch, cancel and delete operations.
 */
package com.alvatix.meimiaomiao.activity.aftersales

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.ActivityAfterSaleDetailBinding
import com.alvatix.meimiaomiao.entity.AfterSaleDetailBean
import com.alvatix.meimiaomiao.entity.Info

interface AfterSaleContract {

    interface View : BaseView<ActivityAfterSaleDetailBinding> {

        /**
         * Receives the detail bean together with two separate Info lists, so the caller decides
         * which entries belong in each list.
         */
        fun setData(bean: AfterSaleDetailBean, infoList: List<Info>, detailList: List<Info>);

        val orderId: String
    }

    interface Presenter : BasePresenter {

        /**
         * The presenter holds the current detail for later actions.
         */
        var bean: AfterSaleDetailBean


        fun getData()

        fun cancelAfterSale()

        fun deleteAfterSale()

    }
}
