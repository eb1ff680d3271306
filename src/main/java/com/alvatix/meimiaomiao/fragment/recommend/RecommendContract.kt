/*
 * Declares a view bound to the recommend screen's layout that takes recommended products through
 * setData, and a presenter with nothing beyond BasePresenter.
 */
package com.alvatix.meimiaomiao.fragment.recommend

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.FragmentRecommendBinding
import com.alvatix.meimiaomiao.entity.RecommendProductsBean

interface RecommendContract {

    interface View: BaseView<FragmentRecommendBinding> {
        fun setData(list: List<RecommendProductsBean>)
    }

    interface Presenter: BasePresenter
}
