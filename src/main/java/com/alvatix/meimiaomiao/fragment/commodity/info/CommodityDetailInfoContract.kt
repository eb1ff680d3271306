/*
 * Declares the view and presenter roles of the commodity info screen: the view exposes its binding
 * and a discount adapter, and the presenter holds discount state, computes pre-sale discount
 * figures and claims coupons.
 */
package com.alvatix.meimiaomiao.fragment.commodity.info

import com.alvatix.meimiaomiao.adapter.DiscountAdapter
import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailInfoBinding
import com.alvatix.meimiaomiao.entity.PreSaleProduct
import com.alvatix.meimiaomiao.entity.ProductDetailBean

interface CommodityDetailInfoContract {

    interface View : BaseView<FragmentCommodityDetailInfoBinding> {
        val discountAdapter: DiscountAdapter
    }

    interface Presenter : BasePresenter {
        var currentDiscount: Double
        var isHaveDis: Boolean
        /**
         * Returns the current discount, the next tier's quantity and the next tier's discount for
         * the product.
         */
        fun getDiscountData(item: PreSaleProduct): DoubleArray
        fun getCoupons(
            list: MutableList<ProductDetailBean.CanGetCousBean>?,
            item: ProductDetailBean.CanGetCousBean,
            position: Int
        )
    }
}
