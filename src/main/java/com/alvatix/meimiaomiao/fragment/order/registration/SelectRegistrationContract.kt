/*
 * Declares the view and presenter pair for picking registration certificates: the view supplies
 * the products and the order number, and the presenter starts a download for that order.
 */
package com.alvatix.meimiaomiao.fragment.order.registration

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.databinding.FragmentSelectRegistrationBinding

interface SelectRegistrationContract {
    interface View : BaseView<FragmentSelectRegistrationBinding> {
        fun getData(): List<TrolleyProduct>

        fun getOrderNo(): String?
    }

    interface Presenter : BasePresenter {
        fun download(orderNo: String?, isEmail: Boolean, needSign: Boolean)
    }
}
