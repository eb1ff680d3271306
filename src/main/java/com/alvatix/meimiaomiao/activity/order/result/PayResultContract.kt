/*
 * Couples the pay result screen with its presenter. The presenter delivers lists and the result
 * through View, which exposes the order number and prepare flag it was launched with.
 */
package com.alvatix.meimiaomiao.activity.order.result

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.PayResult
import com.alvatix.meimiaomiao.databinding.ActivityPayResultBinding
import com.alvatix.meimiaomiao.entity.Info

interface PayResultContract {
    interface View : BaseView<ActivityPayResultBinding> {
        fun setInfo(list: List<Info>)
        fun setOrder(list: List<Info>)
        fun setResult(result: PayResult)
        val orderNo: String
        val prepare: Int
    }

    interface Presenter : BasePresenter
}
