/*
 * Pairs a view that receives recommended products through setData with a presenter that adds
 * nothing beyond BasePresenter, for the commodity recommendation screen.
 */
package com.alvatix.meimiaomiao.fragment.recommend

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.FragmentRecommendCommodityBinding
import com.alvatix.meimiaomiao.entity.RecommendProductsBean

interface RecommendCommodityContract {

    interface View: BaseView<FragmentRecommendCommodityBinding> {
        fun setData(list: List<RecommendProductsBean>)
    }

    interface Presenter: BasePresenter {
    }
}
