/*
 * Pairs the factory-selection view, which exposes the product list it shows and its binding, with
 * a presenter whose download acts on that list.
 */
package com.alvatix.meimiaomiao.fragment.order.factory

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.databinding.FragmentSelectFactoryBinding

/**----选择厂家合约类----**/
interface SelectFactoryContract {

    interface View : BaseView<FragmentSelectFactoryBinding> {
        // 数据
        val data: List<TrolleyProduct>
    }

    interface Presenter : BasePresenter {
        fun download()
    }
}
