/*
 * Defines the contract for the commodity image fragment. The view is tied to its generated layout
 * binding, and the presenter builds a mutable list of video items from a product detail bean.
 */
package com.alvatix.meimiaomiao.fragment.commodity.image

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.FragmentCommodityDetailImageBinding
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.entity.VideoMultyItem

interface CommodityDetailImageContract {
    interface View : BaseView<FragmentCommodityDetailImageBinding>
    interface Presenter : BasePresenter {
        fun generateVideoItemList(productDetailBean: ProductDetailBean): MutableList<VideoMultyItem>
    }
}
