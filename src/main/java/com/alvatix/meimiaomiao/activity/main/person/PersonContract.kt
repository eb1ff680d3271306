/*
 * Declares the contract between the person screen's presenter and its view, which is bound to
 * FragmentPersonBinding. The presenter handles loading and account work and exposes the function
 * and icon data, while the view only switches between logged-in and logged-out states.
 */
package com.alvatix.meimiaomiao.activity.main.person

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.FragmentPersonBinding
import com.alvatix.meimiaomiao.entity.SimpleMapIntStringBean

interface PersonContract {

    interface Presenter : BasePresenter {

        fun getData()

        fun getToken(): String?

        fun switchAccount(id: String)

        fun refreshProduct()

        val function: List<SimpleMapIntStringBean>

        val functionString: Array<String>

        val gifIcon: List<Int>
        fun getOrderTimeString(orderTimeString: String)
    }

    interface View : BaseView<FragmentPersonBinding> {
        fun loginInUi()

        fun notLoginInUI()
    }
}
