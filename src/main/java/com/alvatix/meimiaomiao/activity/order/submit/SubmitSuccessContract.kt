/*
 * Links the submit-success screen to its presenter. The view supplies the online flag and the
 * order bean, and it receives the built rows through setData. The presenter adds nothing beyond
 * BasePresenter.
 */
package com.alvatix.meimiaomiao.activity.order.submit

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.ActivitySubmitSuccessBinding
import com.alvatix.meimiaomiao.entity.Info
import com.alvatix.meimiaomiao.entity.OrderBean

interface SubmitSuccessContract {
    interface View : BaseView<ActivitySubmitSuccessBinding> {

        val online: Boolean

        val orderBean: OrderBean?

        fun setData(list: List<Info>)

    }

    interface Presenter : BasePresenter {


    }
}
