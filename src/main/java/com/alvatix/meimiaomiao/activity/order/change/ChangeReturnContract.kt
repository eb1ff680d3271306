/*
 * Defines the view and presenter contract for the change/return screen. The view exposes the
 * launch data and the chosen pickup slot, and the presenter owns the selected address and submits
 * it.
 */
package com.alvatix.meimiaomiao.activity.order.change

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.AcitivityChangeReturnBinding
import com.alvatix.meimiaomiao.entity.ChangePick
import com.alvatix.meimiaomiao.entity.user.Address

interface ChangeReturnContract {
    interface View : BaseView<AcitivityChangeReturnBinding> {
        fun setDetail()
        var pickDate: String?
        var pickTime: String?
        val isMaintain: Boolean
        val changePick: ChangePick
        val isPickUp: Boolean
        val id: String?
    }

    interface Presenter : BasePresenter {
        var address: Address?
        fun commit()
        /**
         * Loads details for an after-sale number.
         */
        fun getDetail(afterNo: String)
    }
}
