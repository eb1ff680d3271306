/*
 * Declares the MVP contract for the cart's often-bought screen. The view, bound to
 * FragmentTrolleyOftenBinding, receives addSuccess, and the presenter loads, adds, deletes and
 * settles products.
 */
package com.alvatix.meimiaomiao.activity.main.trolley.often

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.databinding.FragmentTrolleyOftenBinding

interface TrolleyOftenContract {

    interface View : BaseView<FragmentTrolleyOftenBinding> {

        fun addSuccess()

    }

    interface Presenter : BasePresenter {

        fun addTrolley(list: List<TrolleyProduct>)

        fun delete(id: String)

        fun getData()

        fun settleAccounts(list: List<TrolleyProduct>)

    }

}
