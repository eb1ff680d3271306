/*
 * Links a view built on `FragmentCommodityDetailDeviceBinding` to a presenter that claims coupons
 * and adds or removes items from comparison.
 */
package com.alvatix.meimiaomiao.fragment.commodity.device

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailDeviceBinding
import com.alvatix.meimiaomiao.entity.ProductDetailBean

interface CommodityDetailDeviceContract {
    interface View : BaseView<FragmentCommodityDetailDeviceBinding>{

    }

    interface Presenter : BasePresenter{

        /**
         * Receives a nullable coupon list together with the chosen entry and its position.
         */
        fun getCoupons(list: MutableList<ProductDetailBean.CanGetCousBean>?,
                       item: ProductDetailBean.CanGetCousBean,
                       position: Int)

        /**
         *  加入对比
         */
        fun addComparison(id: String)

        /**
         *取消对比
         */
        fun deleteComparison(id: String)
    }
}
